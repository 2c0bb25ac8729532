/*
 * Holds one row of flange data as plain strings, filled through setters and read through getters.
 * ASMEData in Flange_ASMEFlangeData_DataSource sets the 28 inch and mm dimension fields from one
 * ASME_FLANGES row. ASME_P_OD creates holders in which only the pipe OD is set, and any field that
 * is not set stays null. No value is parsed or checked, so callers must convert the text to
 * numbers themselves.
 */
package com.jallezo.Flanges_Bolting;

/**
 * A mutable bean built with no arguments; each getter returns exactly the reference its setter
 * stored, with no copy or conversion.
 */
public class Flange_ASMEFlangeData_Var {
	/**
	 * Set from NPS_INCHES. In ASMEData each holder comes from one row, so this field and the ANSI
	 * class tell which row the dimensions belong to.
	 */
	private String strASME_NPS_INCHES;
	private String strASME_ANSI_CLASS;
	/**
	 * Inch dimensions, read by ASMEData from the columns with the matching _INCHES names and kept
	 * as the text stored in the database.
	 */
	private String strASME_OD_INCHES;
	private String strASME_C_INCHES;
	private String strASME_R_INCHES;
	private String strASME_X_INCHES;
	private String strASME_Y1_INCHES;
	private String strASME_Y2_INCHES;
	private String strASME_Y3_INCHES;
	private String strASME_B1_INCHES;
	private String strASME_B2_INCHES;
	private String strASME_D_INCHES;
	/**
	 * Read from NO_HOLES. It is a count without units, so ASMEData reads it once and no _MM field
	 * exists for it.
	 */
	private String strASME_NO_HOLES;
	private String strASME_DIAMETER_HOLES_INCHES;
	private String strASME_BOLT_CIRCLE_DIAMETER_INCHES;
	
	/**
	 * Has a getter and setter but no column in allColumns, so holders built by ASMEData leave it
	 * null.
	 */
	private String strASME_FLANGES;
	// mm size
	private String strASME_NPS_MM;
	/**
	 * Millimetre counterparts, filled from the _MM columns in the same ASMEData pass as the inch
	 * values.
	 */
	private String strASME_OD_MM;
	private String strASME_C_MM;
	private String strASME_R_MM;
	private String strASME_X_MM;
	private String strASME_Y1_MM;
	private String strASME_Y2_MM;
	private String strASME_Y3_MM;
	private String strASME_B1_MM;
	private String strASME_B2_MM;
	private String strASME_D_MM;

	/**
	 * Set last in ASMEData, from DIAMETER_HOLES_MM and BOLT_CIRCLE_DIAMETER_MM.
	 */
	private String strASME_DIAMETER_HOLES_MM;
	private String strASME_BOLT_CIRCLE_DIAMETER_MM;
	
	/**
	 * Filled from the OD column of PIPE_INSIDE_DIAMETER_INCHES by ASME_P_OD; holders created there
	 * carry nothing else.
	 */
	private String strASME_P_OD;
	/**
	 * Not among the columns read by ASMEData or ASME_P_OD, so holders from those methods keep it
	 * null.
	 */
	private String strASME_P_SCH;
	
	public String getStrASME_P_OD() {
		return strASME_P_OD;
	}
	/**
	 * Stores the value as given; null is accepted and is then returned by the getter.
	 */
	public void setStrASME_P_OD(String strASME_P_OD) {
		this.strASME_P_OD = strASME_P_OD;
	}
	public String getStrASME_P_SCH() {
		return strASME_P_SCH;
	}
	public void setStrASME_P_SCH(String strASME_P_SCH) {
		this.strASME_P_SCH = strASME_P_SCH;
	}
	public String getStrASME_FLANGES() {
		return strASME_FLANGES;
	}
	public void setStrASME_FLANGES(String strASME_FLANGES) {
		this.strASME_FLANGES = strASME_FLANGES;
	}
	/**
	 * Returns null until the setter runs, or when the database cell was NULL.
	 */
	public String getStrASME_NPS_INCHES() {
		return strASME_NPS_INCHES;
	}
	public void setStrASME_NPS_INCHES(String strASME_NPS_INCHES) {
		this.strASME_NPS_INCHES = strASME_NPS_INCHES;
	}
	public String getStrASME_ANSI_CLASS() {
		return strASME_ANSI_CLASS;
	}
	public void setStrASME_ANSI_CLASS(String strASME_ANSI_CLASS) {
		this.strASME_ANSI_CLASS = strASME_ANSI_CLASS;
	}
	public String getStrASME_OD_INCHES() {
		return strASME_OD_INCHES;
	}
	public void setStrASME_OD_INCHES(String strASME_OD_INCHES) {
		this.strASME_OD_INCHES = strASME_OD_INCHES;
	}
	public String getStrASME_C_INCHES() {
		return strASME_C_INCHES;
	}
	public void setStrASME_C_INCHES(String strASME_C_INCHES) {
		this.strASME_C_INCHES = strASME_C_INCHES;
	}
	public String getStrASME_R_INCHES() {
		return strASME_R_INCHES;
	}
	public void setStrASME_R_INCHES(String strASME_R_INCHES) {
		this.strASME_R_INCHES = strASME_R_INCHES;
	}
	public String getStrASME_X_INCHES() {
		return strASME_X_INCHES;
	}
	public void setStrASME_X_INCHES(String strASME_X_INCHES) {
		this.strASME_X_INCHES = strASME_X_INCHES;
	}
	public String getStrASME_Y1_INCHES() {
		return strASME_Y1_INCHES;
	}
	public void setStrASME_Y1_INCHES(String strASME_Y1_INCHES) {
		this.strASME_Y1_INCHES = strASME_Y1_INCHES;
	}
	public String getStrASME_Y2_INCHES() {
		return strASME_Y2_INCHES;
	}
	public void setStrASME_Y2_INCHES(String strASME_Y2_INCHES) {
		this.strASME_Y2_INCHES = strASME_Y2_INCHES;
	}
	public String getStrASME_Y3_INCHES() {
		return strASME_Y3_INCHES;
	}
	public void setStrASME_Y3_INCHES(String strASME_Y3_INCHES) {
		this.strASME_Y3_INCHES = strASME_Y3_INCHES;
	}
	public String getStrASME_B1_INCHES() {
		return strASME_B1_INCHES;
	}
	public void setStrASME_B1_INCHES(String strASME_B1_INCHES) {
		this.strASME_B1_INCHES = strASME_B1_INCHES;
	}
	public String getStrASME_B2_INCHES() {
		return strASME_B2_INCHES;
	}
	public void setStrASME_B2_INCHES(String strASME_B2_INCHES) {
		this.strASME_B2_INCHES = strASME_B2_INCHES;
	}
	public String getStrASME_D_INCHES() {
		return strASME_D_INCHES;
	}
	public void setStrASME_D_INCHES(String strASME_D_INCHES) {
		this.strASME_D_INCHES = strASME_D_INCHES;
	}
	/**
	 * Returns the hole count as text, for example "8" rather than a number, so arithmetic needs
	 * parsing first.
	 */
	public String getStrASME_NO_HOLES() {
		return strASME_NO_HOLES;
	}
	public void setStrASME_NO_HOLES(String strASME_NO_HOLES) {
		this.strASME_NO_HOLES = strASME_NO_HOLES;
	}
	public String getStrASME_DIAMETER_HOLES_INCHES() {
		return strASME_DIAMETER_HOLES_INCHES;
	}
	public void setStrASME_DIAMETER_HOLES_INCHES(
			String strASME_DIAMETER_HOLES_INCHES) {
		this.strASME_DIAMETER_HOLES_INCHES = strASME_DIAMETER_HOLES_INCHES;
	}
	public String getStrASME_BOLT_CIRCLE_DIAMETER_INCHES() {
		return strASME_BOLT_CIRCLE_DIAMETER_INCHES;
	}
	public void setStrASME_BOLT_CIRCLE_DIAMETER_INCHES(
			String strASME_BOLT_CIRCLE_DIAMETER_INCHES) {
		this.strASME_BOLT_CIRCLE_DIAMETER_INCHES = strASME_BOLT_CIRCLE_DIAMETER_INCHES;
	}
	/**
	 * Filled from NPS_MM in ASMEData; it has no link to the NPS table that findValveSize_mm reads.
	 */
	public String getStrASME_NPS_MM() {
		return strASME_NPS_MM;
	}
	public void setStrASME_NPS_MM(String strASME_NPS_MM) {
		this.strASME_NPS_MM = strASME_NPS_MM;
	}
	public String getStrASME_OD_MM() {
		return strASME_OD_MM;
	}
	public void setStrASME_OD_MM(String strASME_OD_MM) {
		this.strASME_OD_MM = strASME_OD_MM;
	}
	public String getStrASME_C_MM() {
		return strASME_C_MM;
	}
	public void setStrASME_C_MM(String strASME_C_MM) {
		this.strASME_C_MM = strASME_C_MM;
	}
	public String getStrASME_R_MM() {
		return strASME_R_MM;
	}
	public void setStrASME_R_MM(String strASME_R_MM) {
		this.strASME_R_MM = strASME_R_MM;
	}
	public String getStrASME_X_MM() {
		return strASME_X_MM;
	}
	public void setStrASME_X_MM(String strASME_X_MM) {
		this.strASME_X_MM = strASME_X_MM;
	}
	public String getStrASME_Y1_MM() {
		return strASME_Y1_MM;
	}
	public void setStrASME_Y1_MM(String strASME_Y1_MM) {
		this.strASME_Y1_MM = strASME_Y1_MM;
	}
	public String getStrASME_Y2_MM() {
		return strASME_Y2_MM;
	}
	public void setStrASME_Y2_MM(String strASME_Y2_MM) {
		this.strASME_Y2_MM = strASME_Y2_MM;
	}
	public String getStrASME_Y3_MM() {
		return strASME_Y3_MM;
	}
	public void setStrASME_Y3_MM(String strASME_Y3_MM) {
		this.strASME_Y3_MM = strASME_Y3_MM;
	}
	public String getStrASME_B1_MM() {
		return strASME_B1_MM;
	}
	public void setStrASME_B1_MM(String strASME_B1_MM) {
		this.strASME_B1_MM = strASME_B1_MM;
	}
	public String getStrASME_B2_MM() {
		return strASME_B2_MM;
	}
	public void setStrASME_B2_MM(String strASME_B2_MM) {
		this.strASME_B2_MM = strASME_B2_MM;
	}
	public String getStrASME_D_MM() {
		return strASME_D_MM;
	}
	public void setStrASME_D_MM(String strASME_D_MM) {
		this.strASME_D_MM = strASME_D_MM;
	}
	public String getStrASME_DIAMETER_HOLES_MM() {
		return strASME_DIAMETER_HOLES_MM;
	}
	public void setStrASME_DIAMETER_HOLES_MM(String strASME_DIAMETER_HOLES_MM) {
		this.strASME_DIAMETER_HOLES_MM = strASME_DIAMETER_HOLES_MM;
	}
	public String getStrASME_BOLT_CIRCLE_DIAMETER_MM() {
		return strASME_BOLT_CIRCLE_DIAMETER_MM;
	}
	public void setStrASME_BOLT_CIRCLE_DIAMETER_MM(
			String strASME_BOLT_CIRCLE_DIAMETER_MM) {
		this.strASME_BOLT_CIRCLE_DIAMETER_MM = strASME_BOLT_CIRCLE_DIAMETER_MM;
	}
}
