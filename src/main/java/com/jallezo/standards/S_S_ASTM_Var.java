/*
 * Holds one ASTM specification record as plain strings. It keeps the spec number, application,
 * description and grade, a tensile strength figure, four further test values and four chemistry
 * values. Each field has a getter and setter that store and return the value unchanged, with no
 * checks or conversion. Callers can fill it in any order and read back exactly what was set. A
 * field stays null until its setter runs.
 */
package com.jallezo.standards;

public class S_S_ASTM_Var {
	private String strSpecNo, strApplication, strDescription, strGrade;
	/**
	 * Even figures that look numeric are kept as String like the rest, so any parsing or unit
	 * handling falls to whoever reads them.
	 */
	private String strTensileStrengthPSI;
	private String strYield_PT, strStd_Round, strRect_t5,strRect_5;
	
	/**
	 * These four have their own getters and setters below; nothing here checks what text they
	 * hold.
	 */
	private String strC;
	private String strMN;
	private String strP;
	private String strS;
	
	
	public String getStrApplication() {
		return strApplication;
	}
	public void setStrApplication(String strApplication) {
		this.strApplication = strApplication;
	}
	public String getStrDescription() {
		return strDescription;
	}
	public void setStrDescription(String strDescription) {
		this.strDescription = strDescription;
	}
	public String getStrSpecNo() {
		return strSpecNo;
	}
	public void setStrSpecNo(String strSpecNo) {
		this.strSpecNo = strSpecNo;
	}
	public String getStrGrade() {
		return strGrade;
	}
	public void setStrGrade(String strGrade) {
		this.strGrade = strGrade;
	}
	public String getStrTensileStrengthPSI() {
		return strTensileStrengthPSI;
	}
	public void setStrTensileStrengthPSI(String strTensileStrengthPSI) {
		this.strTensileStrengthPSI = strTensileStrengthPSI;
	}
	public String getStrYield_PT() {
		return strYield_PT;
	}
	public void setStrYield_PT(String strYield_PT) {
		this.strYield_PT = strYield_PT;
	}
	public String getStrStd_Round() {
		return strStd_Round;
	}
	public void setStrStd_Round(String strStd_Round) {
		this.strStd_Round = strStd_Round;
	}
	public String getStrRect_t5() {
		return strRect_t5;
	}
	public void setStrRect_t5(String strRect_t5) {
		this.strRect_t5 = strRect_t5;
	}
	public String getStrRect_5() {
		return strRect_5;
	}
	public void setStrRect_5(String strRect_5) {
		this.strRect_5 = strRect_5;
	}
	public String getStrC() {
		return strC;
	}
	public void setStrC(String strC) {
		this.strC = strC;
	}
	public String getStrMN() {
		return strMN;
	}
	public void setStrMN(String strMN) {
		this.strMN = strMN;
	}
	public String getStrP() {
		return strP;
	}
	public void setStrP(String strP) {
		this.strP = strP;
	}
	public String getStrS() {
		return strS;
	}
	public void setStrS(String strS) {
		this.strS = strS;
	}

}
