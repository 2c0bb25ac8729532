/*
 * Holds one row of text values for a flange ring-joint record: twelve String fields, each with a
 * plain getter and setter. There is no logic between the fields, no validation and no derived
 * value, so callers fill and read each field independently and in any order.
 */
package com.jallezo.Flanges_Bolting;

/**
 * Mutable holder with only the default constructor; every field starts as null and stays null
 * until its setter is called.
 */
public class Flange_Ring_Joint_Var {
    /**
     * Every value, including ones that read as sizes or numbers, is kept as a String, so callers
     * must parse before doing arithmetic and must handle any unparseable text themselves.
     */
    private String strANSI_PRESSURE;
    private String strNPS;
    private String strPITCH_DIAMETER;
    private String strRAISEDFACE_DIAMETER;
    private String strGROOVE_WIDTH;
    private String strGROOVE_DEPTH;
    private String strRING_NUMBER;
    private String strRING_WIDTH;
    private String strRING_OVAL;
    private String strRING_OCTAGONAL;
    private String strRING_FLATRING;
    private String strDISTANCE;

    /**
     * Getters return the stored reference unchanged, so they return null for any field never set.
     */
    public String getStrANSI_PRESSURE() {
        return strANSI_PRESSURE;
    }

    /**
     * Setters store the argument as given, so null, empty or repeated values simply overwrite the
     * previous one.
     */
    public void setStrANSI_PRESSURE(String strANSI_PRESSURE) {
        this.strANSI_PRESSURE = strANSI_PRESSURE;
    }

    public String getStrNPS() {
        return strNPS;
    }

    public void setStrNPS(String strNPS) {
        this.strNPS = strNPS;
    }

    public String getStrPITCH_DIAMETER() {
        return strPITCH_DIAMETER;
    }

    public void setStrPITCH_DIAMETER(String strPITCH_DIAMETER) {
        this.strPITCH_DIAMETER = strPITCH_DIAMETER;
    }

    public String getStrRAISEDFACE_DIAMETER() {
        return strRAISEDFACE_DIAMETER;
    }

    public void setStrRAISEDFACE_DIAMETER(String strRAISEDFACE_DIAMETER) {
        this.strRAISEDFACE_DIAMETER = strRAISEDFACE_DIAMETER;
    }

    public String getStrGROOVE_WIDTH() {
        return strGROOVE_WIDTH;
    }

    public void setStrGROOVE_WIDTH(String strGROOVE_WIDTH) {
        this.strGROOVE_WIDTH = strGROOVE_WIDTH;
    }

    public String getStrGROOVE_DEPTH() {
        return strGROOVE_DEPTH;
    }

    public void setStrGROOVE_DEPTH(String strGROOVE_DEPTH) {
        this.strGROOVE_DEPTH = strGROOVE_DEPTH;
    }

    public String getStrRING_NUMBER() {
        return strRING_NUMBER;
    }

    public void setStrRING_NUMBER(String strRING_NUMBER) {
        this.strRING_NUMBER = strRING_NUMBER;
    }

    public String getStrRING_WIDTH() {
        return strRING_WIDTH;
    }

    public void setStrRING_WIDTH(String strRING_WIDTH) {
        this.strRING_WIDTH = strRING_WIDTH;
    }

    public String getStrRING_OVAL() {
        return strRING_OVAL;
    }

    public void setStrRING_OVAL(String strRING_OVAL) {
        this.strRING_OVAL = strRING_OVAL;
    }

    public String getStrRING_OCTAGONAL() {
        return strRING_OCTAGONAL;
    }

    public void setStrRING_OCTAGONAL(String strRING_OCTAGONAL) {
        this.strRING_OCTAGONAL = strRING_OCTAGONAL;
    }

    public String getStrRING_FLATRING() {
        return strRING_FLATRING;
    }

    public void setStrRING_FLATRING(String strRING_FLATRING) {
        this.strRING_FLATRING = strRING_FLATRING;
    }

    /**
     * Same pattern as the other accessors: whatever the last setStrDISTANCE call stored, or null.
     */
    public String getStrDISTANCE() {
        return strDISTANCE;
    }

    public void setStrDISTANCE(String strDISTANCE) {
        this.strDISTANCE = strDISTANCE;
    }
}
