/*
 * Carries one row of pipe data as twenty-two string fields: nominal size, outside diameter, a gas
 * distribution column, four NON_SCH columns and columns named after pipe schedules from 5S through
 * XXH. Every field has a matching getter and setter that store and return the value exactly as
 * given, without parsing or checks, so a field never set reads back as null. Unlike Pipe, the
 * class defines no toString, so turning an instance into text falls back to Object's form of class
 * name and hash code rather than any of these values.
 */
package com.jallezo.pipe;

public class PipeData_Var {
	
	private String strNominal_Pipe_Size;
	private String strOD;
	private String strSCH_5S;
	private String strSCH_10S;
	private String strSCH_10;
	private String strNON_SCH1;
	private String strNON_SCH2;
	private String strGAS_DIST;
	private String strSCH_20;
	private String strNON_SCH3;
	private String strNON_SCH4;
	private String strSCH_30;
	private String strSTD_40S;
	private String strSCH_40;
	private String strSCH_60;
	private String strXH_80S;
	private String strSCH_80;
	private String strSCH_100;
	private String strSCH_120;
	private String strSCH_140;
	private String strSCH_160;
	private String strXXH;
	
	public String getStrNominal_Pipe_Size() {
		return strNominal_Pipe_Size;
	}
	public void setStrNominal_Pipe_Size(String strNominal_Pipe_Size) {
		this.strNominal_Pipe_Size = strNominal_Pipe_Size;
	}
	public String getStrOD() {
		return strOD;
	}
	public void setStrOD(String strOD) {
		this.strOD = strOD;
	}
	public String getStrSCH_5S() {
		return strSCH_5S;
	}
	public void setStrSCH_5S(String strSCH_5S) {
		this.strSCH_5S = strSCH_5S;
	}
	public String getStrSCH_10S() {
		return strSCH_10S;
	}
	public void setStrSCH_10S(String strSCH_10S) {
		this.strSCH_10S = strSCH_10S;
	}
	public String getStrSCH_10() {
		return strSCH_10;
	}
	public void setStrSCH_10(String strSCH_10) {
		this.strSCH_10 = strSCH_10;
	}
	public String getStrNON_SCH1() {
		return strNON_SCH1;
	}
	public void setStrNON_SCH1(String strNON_SCH1) {
		this.strNON_SCH1 = strNON_SCH1;
	}
	public String getStrNON_SCH2() {
		return strNON_SCH2;
	}
	public void setStrNON_SCH2(String strNON_SCH2) {
		this.strNON_SCH2 = strNON_SCH2;
	}
	public String getStrGAS_DIST() {
		return strGAS_DIST;
	}
	public void setStrGAS_DIST(String strGAS_DIST) {
		this.strGAS_DIST = strGAS_DIST;
	}
	public String getStrSCH_20() {
		return strSCH_20;
	}
	public void setStrSCH_20(String strSCH_20) {
		this.strSCH_20 = strSCH_20;
	}
	public String getStrNON_SCH3() {
		return strNON_SCH3;
	}
	public void setStrNON_SCH3(String strNON_SCH3) {
		this.strNON_SCH3 = strNON_SCH3;
	}
	public String getStrNON_SCH4() {
		return strNON_SCH4;
	}
	public void setStrNON_SCH4(String strNON_SCH4) {
		this.strNON_SCH4 = strNON_SCH4;
	}
	public String getStrSCH_30() {
		return strSCH_30;
	}
	public void setStrSCH_30(String strSCH_30) {
		this.strSCH_30 = strSCH_30;
	}
	public String getStrSTD_40S() {
		return strSTD_40S;
	}
	public void setStrSTD_40S(String strSTD_40S) {
		this.strSTD_40S = strSTD_40S;
	}
	public String getStrSCH_40() {
		return strSCH_40;
	}
	public void setStrSCH_40(String strSCH_40) {
		this.strSCH_40 = strSCH_40;
	}
	public String getStrSCH_60() {
		return strSCH_60;
	}
	public void setStrSCH_60(String strSCH_60) {
		this.strSCH_60 = strSCH_60;
	}
	public String getStrXH_80S() {
		return strXH_80S;
	}
	public void setStrXH_80S(String strXH_80S) {
		this.strXH_80S = strXH_80S;
	}
	public String getStrSCH_80() {
		return strSCH_80;
	}
	public void setStrSCH_80(String strSCH_80) {
		this.strSCH_80 = strSCH_80;
	}
	public String getStrSCH_100() {
		return strSCH_100;
	}
	public void setStrSCH_100(String strSCH_100) {
		this.strSCH_100 = strSCH_100;
	}
	public String getStrSCH_120() {
		return strSCH_120;
	}
	public void setStrSCH_120(String strSCH_120) {
		this.strSCH_120 = strSCH_120;
	}
	public String getStrSCH_140() {
		return strSCH_140;
	}
	public void setStrSCH_140(String strSCH_140) {
		this.strSCH_140 = strSCH_140;
	}
	public String getStrSCH_160() {
		return strSCH_160;
	}
	public void setStrSCH_160(String strSCH_160) {
		this.strSCH_160 = strSCH_160;
	}
	public String getStrXXH() {
		return strXXH;
	}
	public void setStrXXH(String strXXH) {
		this.strXXH = strXXH;
	}
		
}
