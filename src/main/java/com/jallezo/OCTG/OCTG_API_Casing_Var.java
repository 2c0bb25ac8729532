/*
 * Holds one casing row as plain strings, each field read and written only through its own getter
 * and setter, with no parsing, checks or derived values. OCTG_API_Casing_DataSource.API_CData
 * creates one instance per cursor row and copies each column's text into the field named after it
 * with a str prefix.
 */
package com.jallezo.OCTG;

public class OCTG_API_Casing_Var {
    /**
     * Values stay as raw column text, so callers must parse any numbers themselves; a SQL NULL
     * read through Cursor.getString arrives here as null.
     */
    private String strOD, strWEIGHT, strGRADE, strCOLLAPSE_RESISTANCE, strPE;
    private String strSTC, strLTC, strBTC, strSTC_JS, strLTC_JS, strBTC_JS;
    /**
     * API_CData sets every field from strCOLLAPSE_RESISTANCE through strSPECIAL_DRIFT but never
     * strOD, strWEIGHT or strGRADE, which stay null unless a caller sets them.
     */
    private String strBODY_YIELD, strWALL, strID, strDRAFT_DIA, strSPECIAL_DRIFT;

    /**
     * Each getter returns the stored reference unchanged, so a field never set returns null.
     */
    public String getStrOD() {
        return strOD;
    }

    public void setStrOD(String strOD) {
        this.strOD = strOD;
    }

    public String getStrWEIGHT() {
        return strWEIGHT;
    }

    public void setStrWEIGHT(String strWEIGHT) {
        this.strWEIGHT = strWEIGHT;
    }

    public String getStrGRADE() {
        return strGRADE;
    }

    public void setStrGRADE(String strGRADE) {
        this.strGRADE = strGRADE;
    }

    public String getStrCOLLAPSE_RESISTANCE() {
        return strCOLLAPSE_RESISTANCE;
    }

    public void setStrCOLLAPSE_RESISTANCE(String strCOLLAPSE_RESISTANCE) {
        this.strCOLLAPSE_RESISTANCE = strCOLLAPSE_RESISTANCE;
    }

    public String getStrPE() {
        return strPE;
    }

    public void setStrPE(String strPE) {
        this.strPE = strPE;
    }

    public String getStrSTC() {
        return strSTC;
    }

    public void setStrSTC(String strSTC) {
        this.strSTC = strSTC;
    }

    public String getStrLTC() {
        return strLTC;
    }

    public void setStrLTC(String strLTC) {
        this.strLTC = strLTC;
    }

    public String getStrBTC() {
        return strBTC;
    }

    public void setStrBTC(String strBTC) {
        this.strBTC = strBTC;
    }

    public String getStrSTC_JS() {
        return strSTC_JS;
    }

    public void setStrSTC_JS(String strSTC_JS) {
        this.strSTC_JS = strSTC_JS;
    }

    public String getStrLTC_JS() {
        return strLTC_JS;
    }

    public void setStrLTC_JS(String strLTC_JS) {
        this.strLTC_JS = strLTC_JS;
    }

    public String getStrBTC_JS() {
        return strBTC_JS;
    }

    public void setStrBTC_JS(String strBTC_JS) {
        this.strBTC_JS = strBTC_JS;
    }

    public String getStrBODY_YIELD() {
        return strBODY_YIELD;
    }

    public void setStrBODY_YIELD(String strBODY_YIELD) {
        this.strBODY_YIELD = strBODY_YIELD;
    }

    public String getStrWALL() {
        return strWALL;
    }

    public void setStrWALL(String strWALL) {
        this.strWALL = strWALL;
    }

    public String getStrID() {
        return strID;
    }

    public void setStrID(String strID) {
        this.strID = strID;
    }

    public String getStrDRAFT_DIA() {
        return strDRAFT_DIA;
    }

    /**
     * API_CData calls each setter by name with the matching column, so renaming a setter or field
     * here needs the same change in that method.
     */
    public void setStrDRAFT_DIA(String strDRAFT_DIA) {
        this.strDRAFT_DIA = strDRAFT_DIA;
    }

    public String getStrSPECIAL_DRIFT() {
        return strSPECIAL_DRIFT;
    }

    public void setStrSPECIAL_DRIFT(String strSPECIAL_DRIFT) {
        this.strSPECIAL_DRIFT = strSPECIAL_DRIFT;
    }
}
