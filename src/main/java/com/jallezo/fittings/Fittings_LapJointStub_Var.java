/*
 * Plain bean for one lap-joint stub end row. It has seven text fields with getter and setter pairs
 * and no parsing or checks. Each field holds exactly what was set, and is null by default.
 */
package com.jallezo.fittings;

/**
 * One LAPJOINT_STUBEND row: the dimensions in inches, as the text stored in the database.
 */
public class Fittings_LapJointStub_Var {

    private String strDiameter;
    private String strLength;
    /**
     * The name is spelled strOutsideDiamete, so callers must use getStrOutsideDiamete and
     * setStrOutsideDiamete as written.
     */
    private String strOutsideDiamete;
    private String strInsideDiameter;
    private String strWallThickness;
    private String strRadius;
    /**
     * Stored as text; a numeric value needs parsing first, for example with Formulas.FloatValue.
     */
    private String strLapThickness;

    public String getStrDiameter() {
        return strDiameter;
    }

    public void setStrDiameter(String strDiameter) {
        this.strDiameter = strDiameter;
    }

    public String getStrLength() {
        return strLength;
    }

    public void setStrLength(String strLength) {
        this.strLength = strLength;
    }

    public String getStrOutsideDiamete() {
        return strOutsideDiamete;
    }

    public void setStrOutsideDiamete(String strOutsideDiamete) {
        this.strOutsideDiamete = strOutsideDiamete;
    }

    public String getStrInsideDiameter() {
        return strInsideDiameter;
    }

    public void setStrInsideDiameter(String strInsideDiameter) {
        this.strInsideDiameter = strInsideDiameter;
    }

    public String getStrWallThickness() {
        return strWallThickness;
    }

    public void setStrWallThickness(String strWallThickness) {
        this.strWallThickness = strWallThickness;
    }

    public String getStrRadius() {
        return strRadius;
    }

    public void setStrRadius(String strRadius) {
        this.strRadius = strRadius;
    }

    public String getStrLapThickness() {
        return strLapThickness;
    }

    /**
     * No setter depends on another field, so the fields can be set in any order.
     */
    public void setStrLapThickness(String strLapThickness) {
        this.strLapThickness = strLapThickness;
    }
}
