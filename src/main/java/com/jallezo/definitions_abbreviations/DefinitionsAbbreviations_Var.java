package com.jallezo.definitions_abbreviations;

/** One row of DEFINITIONS_ABBREVIATIONS: a term and what it stands for. */
public class DefinitionsAbbreviations_Var {

	private String strTitle;
	private String strValue;

	public String getStrTitle() {
		return strTitle;
	}

	/**
	 * DefA_Data fills title and value from the Title and Value columns; either can be null.
	 */
	public void setStrTitle(String strTitle) {
		this.strTitle = strTitle;
	}

	public String getStrValue() {
		return strValue;
	}

	public void setStrValue(String strValue) {
		this.strValue = strValue;
	}
}
