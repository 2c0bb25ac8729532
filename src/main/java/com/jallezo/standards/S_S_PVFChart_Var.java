/*
 * Holds five text values, one for each section marked below, and each is read and written only
 * through its own getter and setter pair. No checks are made on the values, and every field stays
 * null until its setter is called.
 */
package com.jallezo.standards;

public class S_S_PVFChart_Var {
	/**
	 * Every field starts as null, so a getter called before its setter returns null.
	 */
	private String strPIPE;
	private String strSCREWED_SOCKET_FITTINGS;
	private String strFLANGES;
	private String strVALVES;
	private String strWELD_FITTINGS;
	
	// ************* Pipe ************************
	public String getStrPIPE() {
		return strPIPE;
	}
	public void setStrPIPE(String strPIPE) {
		this.strPIPE = strPIPE;
	}
	
	// ************* Weld Fittings *****************
	public String getStrWELD_FITTINGS() {
		return strWELD_FITTINGS;
	}
	public void setStrWELD_FITTINGS(String strWELD_FITTINGS) {
		this.strWELD_FITTINGS = strWELD_FITTINGS;
	}
	
	// ************* Screwed Socket Fittings **************
	public String getStrSCREWED_SOCKET_FITTINGS() {
		return strSCREWED_SOCKET_FITTINGS;
	}
	public void setStrSCREWED_SOCKET_FITTINGS(String strSCREWED_SOCKET_FITTINGS) {
		this.strSCREWED_SOCKET_FITTINGS = strSCREWED_SOCKET_FITTINGS;
	}
	
	// ************* Flanges **********************
	public String getStrFLANGES() {
		return strFLANGES;
	}
	public void setStrFLANGES(String strFLANGES) {
		this.strFLANGES = strFLANGES;
	}
	
	// ************* Valves ***********************
	public String getStrVALVES() {
		return strVALVES;
	}
	public void setStrVALVES(String strVALVES) {
		this.strVALVES = strVALVES;
	}

}
