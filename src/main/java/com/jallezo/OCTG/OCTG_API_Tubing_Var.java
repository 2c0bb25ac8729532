/*
 * Holds one row of tubing figures as fourteen text properties, each paired with a plain getter and
 * setter. Nothing is parsed, checked or derived: a setter stores the given reference as is and a
 * getter returns it unchanged. A field reads null until its setter is called, and callers that
 * need numbers must parse the strings themselves.
 */
package com.jallezo.OCTG;

/**
 * Has no explicit constructor, so instances come from the default no-argument constructor and are
 * filled one field at a time through the setters.
 */
public class OCTG_API_Tubing_Var {
	/**
	 * Every field is a String rather than a number, so a blank or non-numeric entry is stored
	 * without error and any formatting in the source text is kept.
	 */
	private String strNom_OD;
	private String strNON_UP_WEIGHT;
	private String strUPSET_WEIGHT;
	private String strRADE;
	private String strWALL_THICKNESS;
	private String strID;
	private String strDRIFT_DIA;
	private String strNON_UP_TC;
	private String strUPSET_REG_TC;
	private String strUPSET_SPEC_TC;
	private String strCOLLAPSE_RESISTANCE;
	private String strINT_YIELD_PRESSURE;
	private String strNON_UP_JS;
	private String strUPSET_JS;
	
	public String getStrNom_OD() {
		return strNom_OD;
	}
	public void setStrNom_OD(String strNom_OD) {
		this.strNom_OD = strNom_OD;
	}
	public String getStrNON_UP_WEIGHT() {
		return strNON_UP_WEIGHT;
	}
	public void setStrNON_UP_WEIGHT(String strNON_UP_WEIGHT) {
		this.strNON_UP_WEIGHT = strNON_UP_WEIGHT;
	}
	public String getStrUPSET_WEIGHT() {
		return strUPSET_WEIGHT;
	}
	public void setStrUPSET_WEIGHT(String strUPSET_WEIGHT) {
		this.strUPSET_WEIGHT = strUPSET_WEIGHT;
	}
	/**
	 * The accessor pair keeps the field name strRADE exactly, so code that reads or writes this
	 * value must use getStrRADE and setStrRADE.
	 */
	public String getStrRADE() {
		return strRADE;
	}
	public void setStrRADE(String strRADE) {
		this.strRADE = strRADE;
	}
	public String getStrWALL_THICKNESS() {
		return strWALL_THICKNESS;
	}
	public void setStrWALL_THICKNESS(String strWALL_THICKNESS) {
		this.strWALL_THICKNESS = strWALL_THICKNESS;
	}
	public String getStrID() {
		return strID;
	}
	public void setStrID(String strID) {
		this.strID = strID;
	}
	public String getStrDRIFT_DIA() {
		return strDRIFT_DIA;
	}
	public void setStrDRIFT_DIA(String strDRIFT_DIA) {
		this.strDRIFT_DIA = strDRIFT_DIA;
	}
	public String getStrNON_UP_TC() {
		return strNON_UP_TC;
	}
	public void setStrNON_UP_TC(String strNON_UP_TC) {
		this.strNON_UP_TC = strNON_UP_TC;
	}
	public String getStrUPSET_REG_TC() {
		return strUPSET_REG_TC;
	}
	public void setStrUPSET_REG_TC(String strUPSET_REG_TC) {
		this.strUPSET_REG_TC = strUPSET_REG_TC;
	}
	public String getStrUPSET_SPEC_TC() {
		return strUPSET_SPEC_TC;
	}
	public void setStrUPSET_SPEC_TC(String strUPSET_SPEC_TC) {
		this.strUPSET_SPEC_TC = strUPSET_SPEC_TC;
	}
	public String getStrCOLLAPSE_RESISTANCE() {
		return strCOLLAPSE_RESISTANCE;
	}
	public void setStrCOLLAPSE_RESISTANCE(String strCOLLAPSE_RESISTANCE) {
		this.strCOLLAPSE_RESISTANCE = strCOLLAPSE_RESISTANCE;
	}
	public String getStrINT_YIELD_PRESSURE() {
		return strINT_YIELD_PRESSURE;
	}
	public void setStrINT_YIELD_PRESSURE(String strINT_YIELD_PRESSURE) {
		this.strINT_YIELD_PRESSURE = strINT_YIELD_PRESSURE;
	}
	public String getStrNON_UP_JS() {
		return strNON_UP_JS;
	}
	public void setStrNON_UP_JS(String strNON_UP_JS) {
		this.strNON_UP_JS = strNON_UP_JS;
	}
	public String getStrUPSET_JS() {
		return strUPSET_JS;
	}
	public void setStrUPSET_JS(String strUPSET_JS) {
		this.strUPSET_JS = strUPSET_JS;
	}
}
