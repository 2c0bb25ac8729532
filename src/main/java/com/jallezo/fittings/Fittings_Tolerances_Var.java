/*
 * Data holder for one tolerances row: sixteen String fields set one by one through setters, with
 * getters for only some of them. Inch columns and their _M counterparts are stored side by side as
 * given text. Nothing converts one into the other or parses either, so a metric value is never
 * derived from its inch twin here.
 */
package com.jallezo.fittings;

/**
 * One TOLERANCES row for an NPS, as the text stored in the database (inch and _M metric columns).
 */
public class Fittings_Tolerances_Var {

    /**
     * strT_NPS and strT_DN are the size keys; the other fourteen fields form seven inch and _M
     * pairs. They are declared out of pair order, for example strT_OD_M comes before strT_OD.
     */
    private String strT_NPS;
    private String strT_A_B_C_M_LR;
    private String strT_A_B_3R;
    private String strT_F_H;
    private String strT_E;
    private String strT_180_K;
    private String strT_DN;
    private String strT_OD_M;
    private String strT_A_B_3R_M;
    private String strT_F_H_M;
    private String strT_E_M;
    private String strT_180_K_M;
    private String strT_A_B_C_M_LR_M;
    private String strT_OD;
    private String strT_Lap_G;
    private String strT_Lap_G_M;

    /**
     * Every setter stores the reference it is given, null included, and overwrites any earlier
     * value.
     */
    public void setStrT_NPS(String strT_NPS) {
        this.strT_NPS = strT_NPS;
    }

    /**
     * Getters hand back the stored String, or null when its setter never ran, so callers must
     * guard before parsing.
     */
    public String getStrT_A_B_C_M_LR() {
        return strT_A_B_C_M_LR;
    }

    public void setStrT_A_B_C_M_LR(String strT_A_B_C_M_LR) {
        this.strT_A_B_C_M_LR = strT_A_B_C_M_LR;
    }

    public void setStrT_A_B_3R(String strT_A_B_3R) {
        this.strT_A_B_3R = strT_A_B_3R;
    }

    public String getStrT_F_H() {
        return strT_F_H;
    }

    public void setStrT_F_H(String strT_F_H) {
        this.strT_F_H = strT_F_H;
    }

    public String getStrT_E() {
        return strT_E;
    }

    public void setStrT_E(String strT_E) {
        this.strT_E = strT_E;
    }

    public String getStrT_180_K() {
        return strT_180_K;
    }

    public void setStrT_180_K(String strT_180_K) {
        this.strT_180_K = strT_180_K;
    }

    public void setStrT_DN(String strT_DN) {
        this.strT_DN = strT_DN;
    }

    /**
     * The metric outside diameter is held apart from strT_OD, so a row can carry one without the
     * other.
     */
    public String getStrT_OD_M() {
        return strT_OD_M;
    }

    public void setStrT_OD_M(String strT_OD_M) {
        this.strT_OD_M = strT_OD_M;
    }

    public void setStrT_A_B_3R_M(String strT_A_B_3R_M) {
        this.strT_A_B_3R_M = strT_A_B_3R_M;
    }

    public String getStrT_F_H_M() {
        return strT_F_H_M;
    }

    public void setStrT_F_H_M(String strT_F_H_M) {
        this.strT_F_H_M = strT_F_H_M;
    }

    public String getStrT_E_M() {
        return strT_E_M;
    }

    public void setStrT_E_M(String strT_E_M) {
        this.strT_E_M = strT_E_M;
    }

    public String getStrT_180_K_M() {
        return strT_180_K_M;
    }

    public void setStrT_180_K_M(String strT_180_K_M) {
        this.strT_180_K_M = strT_180_K_M;
    }

    public String getStrT_A_B_C_M_LR_M() {
        return strT_A_B_C_M_LR_M;
    }

    public void setStrT_A_B_C_M_LR_M(String strT_A_B_C_M_LR_M) {
        this.strT_A_B_C_M_LR_M = strT_A_B_C_M_LR_M;
    }

    public String getStrT_OD() {
        return strT_OD;
    }

    public void setStrT_OD(String strT_OD) {
        this.strT_OD = strT_OD;
    }

    public void setStrT_Lap_G(String strT_Lap_G) {
        this.strT_Lap_G = strT_Lap_G;
    }

    public void setStrT_Lap_G_M(String strT_Lap_G_M) {
        this.strT_Lap_G_M = strT_Lap_G_M;
    }
}
