/*
 * Holds one BOLTS row as ten strings, one per column, filled through setters by the bolt data
 * source and read back through getters. Values are kept exactly as the cursor returned them, with
 * no parsing or unit conversion, and any field never set stays null.
 */
package com.jallezo.Flanges_Bolting;

public class Flange_Bolt_Var {

	/**
	 * Each _inch/_mm pair carries the same size in two units as stored in the table; neither is
	 * derived from the other here, and the rf and rj lengths are separate columns.
	 */
	private String strnps_inch, strweight, strnps_mm, strdia_inch, strdia_mm,
			strno_of_studs, strbl_of_rf_inch, strbl_of_rf_mm, strbl_of_rj_inch,
			strbl_of_rj_mm;

	public String getStrweight() {
		return strweight;
	}

	public void setStrweight(String strweight) {
		this.strweight = strweight;
	}

	public String getStrnps_inch() {
		return strnps_inch;
	}

	public void setStrnps_inch(String strnps_inch) {
		this.strnps_inch = strnps_inch;
	}

	public String getStrnps_mm() {
		return strnps_mm;
	}

	public void setStrnps_mm(String strnps_mm) {
		this.strnps_mm = strnps_mm;
	}

	public String getStrdia_inch() {
		return strdia_inch;
	}

	public void setStrdia_inch(String strdia_inch) {
		this.strdia_inch = strdia_inch;
	}

	public String getStrdia_mm() {
		return strdia_mm;
	}

	public void setStrdia_mm(String strdia_mm) {
		this.strdia_mm = strdia_mm;
	}

	public String getStrno_of_studs() {
		return strno_of_studs;
	}

	public void setStrno_of_studs(String strno_of_studs) {
		this.strno_of_studs = strno_of_studs;
	}

	public String getStrbl_of_rf_inch() {
		return strbl_of_rf_inch;
	}

	public void setStrbl_of_rf_inch(String strbl_of_rf_inch) {
		this.strbl_of_rf_inch = strbl_of_rf_inch;
	}

	public String getStrbl_of_rf_mm() {
		return strbl_of_rf_mm;
	}

	public void setStrbl_of_rf_mm(String strbl_of_rf_mm) {
		this.strbl_of_rf_mm = strbl_of_rf_mm;
	}

	public String getStrbl_of_rj_inch() {
		return strbl_of_rj_inch;
	}

	public void setStrbl_of_rj_inch(String strbl_of_rj_inch) {
		this.strbl_of_rj_inch = strbl_of_rj_inch;
	}

	public String getStrbl_of_rj_mm() {
		return strbl_of_rj_mm;
	}

	public void setStrbl_of_rj_mm(String strbl_of_rj_mm) {
		this.strbl_of_rj_mm = strbl_of_rj_mm;
	}

}
