/*
 * Holds one row of fitting weld dimensions as plain strings, with a getter and setter per field
 * and no other logic. Fittings_WeldData_DataSource.Elbow45 creates one per FITTINGS row and calls
 * only the setters for OD, B, A, K, E, C, M_TEE, C_TEE and H. Any other field stays null unless
 * some caller sets it. Values are stored as Cursor.getString returned them, so any numeric use
 * needs parsing by the reader, and a NULL database cell arrives as null.
 */
package com.jallezo.fittings;

public class Fittings_weldData_Var {

    /**
     * Neither this field nor the next four (type, radius, outlet, outlet mm) is set by Elbow45,
     * even though it queries the matching columns, so their getters return null on objects it
     * builds.
     */
    private String strNPS;
    private String strFitting_Type;
    private String strRadius;
    private String strOutlet;
    private String strOutlet_MM;
    /**
     * Filled from the OD column by Elbow45; strOD_MM below is not filled by that method.
     */
    private String strOD;
    private String strOD_MM;
    private String strFittingA;
    private String strFittingB;
    private String strFittingC;
    private String strFittingE;
    private String strFittingH;
    private String strFittingK;
    /**
     * None of the five _MM dimension fields is set by Elbow45, although A_MM, B_MM, C_MM, E_MM and
     * K_MM are among its queried columns.
     */
    private String strFittingA_MM;
    private String strFittingB_MM;
    private String strFittingC_MM;
    private String strFittingE_MM;
    private String strFittingK_MM;
    /**
     * Both tee fields are set by Elbow45 from the C_TEE and M_TEE columns.
     */
    private String strFittingC_TEE;
    private String strFittingM_TEE;

    public String getStrNPS() {
        return strNPS;
    }

    /**
     * Setters store the reference as given, with no checks, so passing null clears the value.
     */
    public void setStrNPS(String strNPS) {
        this.strNPS = strNPS;
    }

    public String getStrFitting_Type() {
        return strFitting_Type;
    }

    public void setStrFitting_Type(String strFitting_Type) {
        this.strFitting_Type = strFitting_Type;
    }

    public String getStrRadius() {
        return strRadius;
    }

    public void setStrRadius(String strRadius) {
        this.strRadius = strRadius;
    }

    public String getStrOutlet() {
        return strOutlet;
    }

    public void setStrOutlet(String strOutlet) {
        this.strOutlet = strOutlet;
    }

    public String getStrOutlet_MM() {
        return strOutlet_MM;
    }

    public void setStrOutlet_MM(String strOutlet_MM) {
        this.strOutlet_MM = strOutlet_MM;
    }

    public String getStrOD() {
        return strOD;
    }

    public void setStrOD(String strOD) {
        this.strOD = strOD;
    }

    public String getStrOD_MM() {
        return strOD_MM;
    }

    public void setStrOD_MM(String strOD_MM) {
        this.strOD_MM = strOD_MM;
    }

    public String getStrFittingA() {
        return strFittingA;
    }

    public void setStrFittingA(String strFittingA) {
        this.strFittingA = strFittingA;
    }

    public String getStrFittingB() {
        return strFittingB;
    }

    public void setStrFittingB(String strFittingB) {
        this.strFittingB = strFittingB;
    }

    public String getStrFittingC() {
        return strFittingC;
    }

    public void setStrFittingC(String strFittingC) {
        this.strFittingC = strFittingC;
    }

    public String getStrFittingE() {
        return strFittingE;
    }

    public void setStrFittingE(String strFittingE) {
        this.strFittingE = strFittingE;
    }

    public String getStrFittingH() {
        return strFittingH;
    }

    public void setStrFittingH(String strFittingH) {
        this.strFittingH = strFittingH;
    }

    public String getStrFittingK() {
        return strFittingK;
    }

    public void setStrFittingK(String strFittingK) {
        this.strFittingK = strFittingK;
    }

    public String getStrFittingA_MM() {
        return strFittingA_MM;
    }

    public void setStrFittingA_MM(String strFittingA_MM) {
        this.strFittingA_MM = strFittingA_MM;
    }

    public String getStrFittingB_MM() {
        return strFittingB_MM;
    }

    public void setStrFittingB_MM(String strFittingB_MM) {
        this.strFittingB_MM = strFittingB_MM;
    }

    public String getStrFittingC_MM() {
        return strFittingC_MM;
    }

    public void setStrFittingC_MM(String strFittingC_MM) {
        this.strFittingC_MM = strFittingC_MM;
    }

    public String getStrFittingE_MM() {
        return strFittingE_MM;
    }

    public void setStrFittingE_MM(String strFittingE_MM) {
        this.strFittingE_MM = strFittingE_MM;
    }

    public String getStrFittingK_MM() {
        return strFittingK_MM;
    }

    public void setStrFittingK_MM(String strFittingK_MM) {
        this.strFittingK_MM = strFittingK_MM;
    }

    public String getStrFittingC_TEE() {
        return strFittingC_TEE;
    }

    public void setStrFittingC_TEE(String strFittingC_TEE) {
        this.strFittingC_TEE = strFittingC_TEE;
    }

    public String getStrFittingM_TEE() {
        return strFittingM_TEE;
    }

    public void setStrFittingM_TEE(String strFittingM_TEE) {
        this.strFittingM_TEE = strFittingM_TEE;
    }
}
