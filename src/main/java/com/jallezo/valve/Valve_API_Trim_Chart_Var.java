/*
 * Holds one trim chart row as plain strings: the data source sets each field from its cursor
 * column, and the activity reads the getters to fill its text views and PDF lines.
 */
package com.jallezo.valve;

public class Valve_API_Trim_Chart_Var {


	// //////////////////API Trim Chart VARIABLES//////////////////////
	private String strAPI_TrimNumber;
	private String strMaterial;
	private String strSeat;
	private String strDisc;
	private String strBackseat;
	private String strStem;
	/**
	 * A value of "-" makes the activity hide the notes section and leave Notes out of the PDF.
	 */
	private String strNotes;

	
	public String getStrAPI_TrimNumber() {
		return strAPI_TrimNumber;
	}

	public void setStrAPI_TrimNumber(String strAPI_TrimNumber) {
		this.strAPI_TrimNumber = strAPI_TrimNumber;
	}

	public String getStrMaterial() {
		return strMaterial;
	}

	public void setStrMaterial(String strMaterial) {
		this.strMaterial = strMaterial;
	}

	public String getStrSeat() {
		return strSeat;
	}

	public void setStrSeat(String strSeat) {
		this.strSeat = strSeat;
	}

	public String getStrDisc() {
		return strDisc;
	}

	public void setStrDisc(String strDisc) {
		this.strDisc = strDisc;
	}

	public String getStrBackseat() {
		return strBackseat;
	}

	public void setStrBackseat(String strBackseat) {
		this.strBackseat = strBackseat;
	}


	public String getStrStem() {
		return strStem;
	}

	public void setStrStem(String strStem) {
		this.strStem = strStem;
	}


	

	public String getStrNotes() {
		return strNotes;
	}


	public void setStrNotes(String strNotes) {
		this.strNotes = strNotes;
	}


	/**
	 * Fields stay null until their setters run; getters return whatever was stored, null included.
	 */
	public Valve_API_Trim_Chart_Var() {
	}

}
