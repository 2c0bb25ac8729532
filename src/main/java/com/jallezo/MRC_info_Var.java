package com.jallezo;

/** One title/value row of the Info screen and the PDF. */
public class MRC_info_Var {

	private String strTitle;
	private String strValue;

	/**
	 * Title and value are fixed once built, and they are stored exactly as passed, including null.
	 */
	public MRC_info_Var(String strTitle, String strValue) {
		this.strTitle = strTitle;
		this.strValue = strValue;
	}

	public String getStrTitle() {
		return strTitle;
	}

	public String getStrValue() {
		return strValue;
	}
}
