/*
 * Holds one chart row as strings, one field per table column, read and written only through
 * getters and setters.
 */
package com.jallezo.pipe;

public class PipeTruckLoadingChart_Var {
	
	private String pipe_size_PTLC;
	private String od_PTLC;
	private String wall_PTLC; 
	/**
	 * SelectedSize sets only weight, pieces and footage, so size, OD and wall stay null on those
	 * rows.
	 */
	private String weight_PTLC; 
	private String pieces_PTLC; 
	private String footage_PTLC;
	
	
	//get set method
	public String getPipe_size_PTLC() {

		return pipe_size_PTLC;
	}
	public void setPipe_size_PTLC(String pipe_size_PTLC) {

		this.pipe_size_PTLC = pipe_size_PTLC;
	}
	public String getOd_PTLC() {

		return od_PTLC;
	}
	public void setOd_PTLC(String od_PTLC) {

		this.od_PTLC = od_PTLC;
	}
	
	public String getWall_PTLC() {

		return wall_PTLC;
	}
	public void setWall_PTLC(String wall_PTLC) {

		this.wall_PTLC = wall_PTLC;
	}
	public String getWeight_PTLC() {

		return weight_PTLC;
	}
	public void setWeight_PTLC(String weight_PTLC) {

		this.weight_PTLC = weight_PTLC;
	}
	public String getPieces_PTLC() {

		return pieces_PTLC;
	}
	public void setPieces_PTLC(String pieces_PTLC) {

		this.pieces_PTLC = pieces_PTLC;
	}
	public String getFootage_PTLC() {

		return footage_PTLC;
	}
	public void setFootage_PTLC(String footage_PTLC) {

		this.footage_PTLC = footage_PTLC;
	}
	
}
