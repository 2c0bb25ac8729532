/*
 * Plain holder for one record of eight text values, a pipe size and seven others. Each value is
 * read and written through its own getter and setter with no checks, so a field stays null until
 * its setter runs.
 */
package com.jallezo.pipe;

public class CoatingWeightsVar {
	
	/**
	 * All values are Strings stored exactly as given; nothing here parses numbers or converts
	 * units.
	 */
	private String pipesize;
	private String fbe12; 
	private String fbe14;
	private String fbe50;
	private String polyethylene;
	private String tgf;
	private String synergy;
	private String cubic; 
	
	public String getPipesize() {
		return pipesize;
	}
	public void setPipesize(String pipesize) {
		this.pipesize = pipesize;
	}
	public String getFbe12() {
		return fbe12;
	}
	public void setFbe12(String fbe12) {
		this.fbe12 = fbe12;
	}
	public String getFbe14() {
		return fbe14;
	}
	public void setFbe14(String fbe14) {
		this.fbe14 = fbe14;
	}
	public String getFbe50() {
		return fbe50;
	}
	public void setFbe50(String fbe50) {
		this.fbe50 = fbe50;
	}
	public String getPolyethylene() {
		return polyethylene;
	}
	public void setPolyethylene(String polyethylene) {
		this.polyethylene = polyethylene;
	}
	public String getTgf() {
		return tgf;
	}
	public void setTgf(String tgf) {
		this.tgf = tgf;
	}
	public String getSynergy() {
		return synergy;
	}
	public void setSynergy(String synergy) {
		this.synergy = synergy;
	}
	public String getCubic() {
		return cubic;
	}
	public void setCubic(String cubic) {
		this.cubic = cubic;
	}

}
