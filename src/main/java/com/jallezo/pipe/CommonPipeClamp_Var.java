/*
 * Immutable pair of a description string and an int id, set once in the constructor and read back
 * through two getters.
 */
package com.jallezo.pipe;

public class CommonPipeClamp_Var {
	
	private final String pipeSymDescription;
	private final int pipeID;
	
	public CommonPipeClamp_Var(String setPipeSymDesc, int setPipeID){
		
		pipeSymDescription = setPipeSymDesc;
		pipeID = setPipeID;
	}
	
	public int getPipeSymID(){ return pipeID; }
	
	public String getPipeDescription(){ return pipeSymDescription; }

}
