/*
 * Immutable pair of an int id and its description, both set once by the constructor and only read
 * after that.
 */
package com.jallezo.standards;

public class S_S_PVFSymbolsView_Var {
	private final int angleSymID;
	private final String angleSymDescription;
	
	public S_S_PVFSymbolsView_Var(int angleSymID, 
			String angleSymDescription) {
		this.angleSymID = angleSymID;
		this.angleSymDescription = angleSymDescription;
	}
	
	public int getAngleSymID() {
		return angleSymID;
	}
	
	public String getAngleSymDescription() {
		return angleSymDescription;
	}

}
