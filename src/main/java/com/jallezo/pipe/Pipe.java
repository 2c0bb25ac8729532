/*
 * Holds one row of pipe data as plain strings: size, outside diameter, three schedule values and a
 * gas distribution value. Each field is read and written through a matching getter and setter,
 * with no conversion or checks.
 */
package com.jallezo.pipe;

public class Pipe {

	private String pipe_size;
	private String od;
	private String sch5; 
	private String sch10s;
	private String sch10;
	private String gas_dist;
	
	public String getPipe_size() {
        return pipe_size;
    }
    public void setPipe_size(String pipe_size) {
        this.pipe_size = pipe_size;
    }
    
    public String getOd() {
        return od;
    }
    public void setOd(String od) {
        this.od = od;
    }
    
    public String getSch5() {
        return sch5;
    }
    public void setSch5(String sch5) {
        this.sch5 = sch5;
    }
    
    public String getSch10s() {
        return sch10s;
    }
    public void setSch10s(String sch10s) {
        this.sch10s = sch10s;
    }
    public String getSch10() {
        return sch10;
    }
    public void setSch10(String sch10) {
        this.sch10 = sch10;
    }
    public String getGas_dist() {
        return gas_dist;
    }
    public void setGas_dist(String gas_dist) {
        this.gas_dist = gas_dist;
    }
    
    /**
     * Only the size is returned, so wherever a Pipe is turned into text it shows as its size
     * label, or as null if the size was never set.
     */
    @Override
    public String toString() {    	
        return pipe_size;
    }
    
}
