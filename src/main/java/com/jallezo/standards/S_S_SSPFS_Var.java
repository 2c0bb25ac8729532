/*
 * Holds one row of the lookup shown by S_S_SSPFS, as six text fields with plain getters and
 * setters. refreshDisplay reads the type, UNS number and weld fittings fields from the first row
 * of a query result. Fields left unset stay null, and setText shows null as the text "null".
 */
package com.jallezo.standards;

public class S_S_SSPFS_Var {
	/**
	 * Filled by the data source for each matching row; no value is checked or converted.
	 */
	private String strType;
	private String strUNS_Number;
	private String strPlate_Bar;
	private String strForgings;
	private String strPipe;
	private String strWeld_Fittings;
	
	public String getStrType() {
		return strType;
	}
	public void setStrType(String strType) {
		this.strType = strType;
	}
	
	public String getStrUNS_Number() {
		return strUNS_Number;
	}
	public void setStrUNS_Number(String strUNS_Number) {
		this.strUNS_Number = strUNS_Number;
	}
	
	public String getStrPlate_Bar() {
		return strPlate_Bar;
	}
	public void setStrPlate_Bar(String strPlate_Bar) {
		this.strPlate_Bar = strPlate_Bar;
	}
	
	public String getStrForgings() {
		return strForgings;
	}
	public void setStrForgings(String strForgings) {
		this.strForgings = strForgings;
	}
	
	public String getStrPipe() {
		return strPipe;
	}
	public void setStrPipe(String strPipe) {
		this.strPipe = strPipe;
	}
	
	public String getStrWeld_Fittings() {
		return strWeld_Fittings;
	}
	public void setStrWeld_Fittings(String strWeld_Fittings) {
		this.strWeld_Fittings = strWeld_Fittings;
	}
	

}
