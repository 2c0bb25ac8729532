/*
 * Plain holder for one row of elbow arc values: fourteen String fields, each with one getter and
 * one setter and no other logic. Whatever fills the row calls the setters one field at a time, and
 * a screen reads the values back through the getters. Nothing here checks, parses or relates the
 * fields, so any of them may be null, empty or non-numeric text, and callers must convert and
 * guard before doing arithmetic.
 */
package com.jallezo.fittings;

/**
 * One ODD_ANGLE_ELBOW row: outside arcs A..G and inside arcs AA..GG in inches, one pair per angle.
 */
public class Fittings_OddAngleElbow_Var {

    /**
     * Each field keeps exactly the String last passed to its setter and stays null until then, so
     * a new instance has all fourteen fields null.
     */
    private String strOAE_A;
    private String strOAE_B;
    private String strOAE_C;
    private String strOAE_D;
    private String strOAE_E;
    private String strOAE_F;
    private String strOAE_G;
    /**
     * The doubled letters mirror the single letters one for one, so the inside value for an angle
     * sits at the same letter doubled, for example strOAE_C with strOAE_CC.
     */
    private String strOAE_AA;
    private String strOAE_BB;
    private String strOAE_CC;
    private String strOAE_DD;
    private String strOAE_EE;
    private String strOAE_FF;
    private String strOAE_GG;

    /**
     * Getters return the stored reference unchanged, so a row that was only partly filled shows
     * null for the missing letters.
     */
    public String getStrOAE_A() {
        return strOAE_A;
    }

    public void setStrOAE_A(String strOAE_A) {
        this.strOAE_A = strOAE_A;
    }

    public String getStrOAE_B() {
        return strOAE_B;
    }

    public void setStrOAE_B(String strOAE_B) {
        this.strOAE_B = strOAE_B;
    }

    public String getStrOAE_C() {
        return strOAE_C;
    }

    public void setStrOAE_C(String strOAE_C) {
        this.strOAE_C = strOAE_C;
    }

    public String getStrOAE_D() {
        return strOAE_D;
    }

    public void setStrOAE_D(String strOAE_D) {
        this.strOAE_D = strOAE_D;
    }

    public String getStrOAE_E() {
        return strOAE_E;
    }

    public void setStrOAE_E(String strOAE_E) {
        this.strOAE_E = strOAE_E;
    }

    public String getStrOAE_F() {
        return strOAE_F;
    }

    public void setStrOAE_F(String strOAE_F) {
        this.strOAE_F = strOAE_F;
    }

    public String getStrOAE_G() {
        return strOAE_G;
    }

    public void setStrOAE_G(String strOAE_G) {
        this.strOAE_G = strOAE_G;
    }

    public String getStrOAE_AA() {
        return strOAE_AA;
    }

    public void setStrOAE_AA(String strOAE_AA) {
        this.strOAE_AA = strOAE_AA;
    }

    public String getStrOAE_BB() {
        return strOAE_BB;
    }

    public void setStrOAE_BB(String strOAE_BB) {
        this.strOAE_BB = strOAE_BB;
    }

    public String getStrOAE_CC() {
        return strOAE_CC;
    }

    public void setStrOAE_CC(String strOAE_CC) {
        this.strOAE_CC = strOAE_CC;
    }

    public String getStrOAE_DD() {
        return strOAE_DD;
    }

    public void setStrOAE_DD(String strOAE_DD) {
        this.strOAE_DD = strOAE_DD;
    }

    public String getStrOAE_EE() {
        return strOAE_EE;
    }

    public void setStrOAE_EE(String strOAE_EE) {
        this.strOAE_EE = strOAE_EE;
    }

    public String getStrOAE_FF() {
        return strOAE_FF;
    }

    public void setStrOAE_FF(String strOAE_FF) {
        this.strOAE_FF = strOAE_FF;
    }

    public String getStrOAE_GG() {
        return strOAE_GG;
    }

    public void setStrOAE_GG(String strOAE_GG) {
        this.strOAE_GG = strOAE_GG;
    }
}
