package com.jallezo;

/** One title/value row of a printed list. */
public class MRC_PrintList_Var {

	private String strTitle;
	private String strValue;

	/**
	 * Both fields stay null until their setter is called.
	 */
	public void setStrTitle(String strTitle) {
		this.strTitle = strTitle;
	}

	public void setStrValue(String strValue) {
		this.strValue = strValue;
	}
}
