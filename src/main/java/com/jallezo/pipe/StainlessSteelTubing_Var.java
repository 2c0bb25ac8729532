/*
 * Holds one tubing row as plain strings for the data source to fill and screens to read, with no
 * conversion or checks.
 */
package com.jallezo.pipe;

/**
 * Every field stays null until its setter is called.
 */
public class StainlessSteelTubing_Var {
	

	private String strTubeID;
	private String strInsideArea;
	private String strWorking_PSI6;
	private String strWorking_PSI8;
	/**
	 * The query code shown never sets this field or strWallThickness, so objects from
	 * SelectedItemValue return null for both.
	 */
	private String strTubeOD;
	private String strWallThickness;
	

	public String getStrTubeID() {
		return strTubeID;
	}
	public void setStrTubeID(String strTubeID) {
		this.strTubeID = strTubeID;
	}
	public String getStrInsideArea() {
		return strInsideArea;
	}
	public void setStrInsideArea(String strInsideArea) {
		this.strInsideArea = strInsideArea;
	}
	public String getStrWorking_PSI6() {
		return strWorking_PSI6;
	}
	public void setStrWorking_PSI6(String strWorking_PSI6) {
		this.strWorking_PSI6 = strWorking_PSI6;
	}
	public String getStrWorking_PSI8() {
		return strWorking_PSI8;
	}
	public void setStrWorking_PSI8(String strWorking_PSI8) {
		this.strWorking_PSI8 = strWorking_PSI8;
	}
	public String getStrTubeOD() {
		return strTubeOD;
	}
	public void setStrTubeOD(String strTubeOD) {
		this.strTubeOD = strTubeOD;
	}
	public String getStrWallThickness() {
		return strWallThickness;
	}
	public void setStrWallThickness(String strWallThickness) {
		this.strWallThickness = strWallThickness;
	}
	
}
