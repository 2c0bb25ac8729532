package com.jallezo.Flanges_Bolting;

/**
 * Holds one API_FLANGES row as strings, so values are not parsed or checked; a NULL column comes
 * back as null.
 */
public class Flange_APIFlangeData_Var {
	
	private String strAPI;
	private String strAPI_Type;
	/**
	 * APIData never sets this field, so on rows it builds it stays null.
	 */
	private String strAPI_NPS;		//Not using
	private String strAPI_NPS_OLD;
	private String strAPI_A;
	private String strAPI_T;
	private String strAPI_PG;
	private String strAPI_E;
	private String strAPI_RINGNO;
	private String strAPI_D;
	private String strAPI_NO;
	private String strAPI_SIZE;
	private String strAPI_LENGTH;
	
	/**
	 * @return the strAPI
	 */
	public String getStrAPI() {
		return strAPI;
	}
	/**
	 * @param strAPI the strAPI to set
	 */
	public void setStrAPI(String strAPI) {
		this.strAPI = strAPI;
	}
	/**
	 * @return the strAPI_Type
	 */
	public String getStrAPI_Type() {
		return strAPI_Type;
	}
	/**
	 * @param strAPI_Type the strAPI_Type to set
	 */
	public void setStrAPI_Type(String strAPI_Type) {
		this.strAPI_Type = strAPI_Type;
	}
	/**
	 * @return the strAPI_NPS
	 */
	public String getStrAPI_NPS() {
		return strAPI_NPS;
	}
	/**
	 * @param strAPI_NPS the strAPI_NPS to set
	 */
	public void setStrAPI_NPS(String strAPI_NPS) {
		this.strAPI_NPS = strAPI_NPS;
	}
	/**
	 * @return the strAPI_NPS_OLD
	 */
	public String getStrAPI_NPS_OLD() {
		return strAPI_NPS_OLD;
	}
	/**
	 * @param strAPI_NPS_OLD the strAPI_NPS_OLD to set
	 */
	public void setStrAPI_NPS_OLD(String strAPI_NPS_OLD) {
		this.strAPI_NPS_OLD = strAPI_NPS_OLD;
	}
	/**
	 * @return the strAPI_A
	 */
	public String getStrAPI_A() {
		return strAPI_A;
	}
	/**
	 * @param strAPI_A the strAPI_A to set
	 */
	public void setStrAPI_A(String strAPI_A) {
		this.strAPI_A = strAPI_A;
	}
	/**
	 * @return the strAPI_T
	 */
	public String getStrAPI_T() {
		return strAPI_T;
	}
	/**
	 * @param strAPI_T the strAPI_T to set
	 */
	public void setStrAPI_T(String strAPI_T) {
		this.strAPI_T = strAPI_T;
	}
	/**
	 * @return the strAPI_PG
	 */
	public String getStrAPI_PG() {
		return strAPI_PG;
	}
	/**
	 * @param strAPI_PG the strAPI_PG to set
	 */
	public void setStrAPI_PG(String strAPI_PG) {
		this.strAPI_PG = strAPI_PG;
	}
	/**
	 * @return the strAPI_E
	 */
	public String getStrAPI_E() {
		return strAPI_E;
	}
	/**
	 * @param strAPI_E the strAPI_E to set
	 */
	public void setStrAPI_E(String strAPI_E) {
		this.strAPI_E = strAPI_E;
	}
	/**
	 * @return the strAPI_RINGNO
	 */
	public String getStrAPI_RINGNO() {
		return strAPI_RINGNO;
	}
	/**
	 * @param strAPI_RINGNO the strAPI_RINGNO to set
	 */
	public void setStrAPI_RINGNO(String strAPI_RINGNO) {
		this.strAPI_RINGNO = strAPI_RINGNO;
	}
	/**
	 * @return the strAPI_D
	 */
	public String getStrAPI_D() {
		return strAPI_D;
	}
	/**
	 * @param strAPI_D the strAPI_D to set
	 */
	public void setStrAPI_D(String strAPI_D) {
		this.strAPI_D = strAPI_D;
	}
	/**
	 * @return the strAPI_NO
	 */
	public String getStrAPI_NO() {
		return strAPI_NO;
	}
	/**
	 * @param strAPI_NO the strAPI_NO to set
	 */
	public void setStrAPI_NO(String strAPI_NO) {
		this.strAPI_NO = strAPI_NO;
	}
	/**
	 * @return the strAPI_SIZE
	 */
	public String getStrAPI_SIZE() {
		return strAPI_SIZE;
	}
	
	/**
	 * @param strAPI_SIZE the strAPI_SIZE to set
	 */
	public void setStrAPI_SIZE(String strAPI_SIZE) {
		this.strAPI_SIZE = strAPI_SIZE;
	}
	
	/**
	 * @return the strAPI_LENGTH
	 */
	public String getStrAPI_LENGTH() {
		return strAPI_LENGTH;
	}
	
	/**
	 * @param strAPI_LENGTH the strAPI_LENGTH to set
	 */
	public void setStrAPI_LENGTH(String strAPI_LENGTH) {
		this.strAPI_LENGTH = strAPI_LENGTH;
	}
	
	
}//Flange_APIFlangeData_Var
