/*
 * Pairs an inch size string with its millimetre string; findValveSize_NPS_MM fills one per NPS
 * row, and findValveSize_mm matches on the inch field.
 */
package com.jallezo.fittings;

public class NPS_Var {

    private String strNPS_INCH;
    private String strNPS_mm;

    public String getStrNPS_INCH() {
        return strNPS_INCH;
    }

    public void setStrNPS_INCH(String strNPS_INCH) {
        this.strNPS_INCH = strNPS_INCH;
    }

    public String getStrNPS_mm() {
        return strNPS_mm;
    }

    public void setStrNPS_mm(String strNPS_mm) {
        this.strNPS_mm = strNPS_mm;
    }
}
