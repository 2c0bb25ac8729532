/*
 * Reads plug valve lookup data from the SQLite database that the helper opens. Each query method
 * picks the PlugRegular, PlugShort or PlugVenturi table by comparing plugValveTitle.ValveTopTitle
 * with three fixed titles, and falls back to PlugRegular when none matches. It then runs a
 * DISTINCT query on one column and copies each row into a list. open() must be called before any
 * query, and close() releases the helper afterwards. findValveSize_mm combines the size query with
 * the NPS table to turn inch sizes into millimetre sizes.
 */
package com.jallezo.valve;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_ValveOpenHelper;
import com.jallezo.fittings.NPS_Var;

import java.util.ArrayList;
import java.util.List;

public class Valve_Plug_DataSource {
	
	/**
	 * Stays null until open() runs, and every query method dereferences it, so a query made before
	 * open() throws.
	 */
	SQLiteDatabase database;
	SQLiteOpenHelper dbhelper;
	/**
	 * Its ValveTopTitle string decides which table every query reads.
	 */
	ValveInnerSubMenu plugValveTitle = new ValveInnerSubMenu();
	public Valve_Plug_DataSource(Context context){
		dbhelper = new MRCDB_ValveOpenHelper(context);
	}
	public void open(){
		database = dbhelper.getWritableDatabase();
	}
	public void close(){
		dbhelper.close();
	}
	
	/**
	 * The leading true makes the query DISTINCT, and the null where clause returns every row of
	 * the chosen table, in cursor order.
	 */
	public List<String> findValveSize(){
		
		List<String> valvesize = new ArrayList<String>();
		Cursor cur;
		String[] strSelOrder = {"Valve_Size"};
		
		if(plugValveTitle.ValveTopTitle.equals("Regular Plug Valve")){
			cur = database.query(true, "PlugRegular", strSelOrder, null,
		             null, null, null, null, null);
		}else if(plugValveTitle.ValveTopTitle.equals("Short Plug Valve")){
			cur = database.query(true, "PlugShort", strSelOrder, null,
		             null, null, null, null, null);
		}else if(plugValveTitle.ValveTopTitle.equals("Venturi Plug Valve")){
			cur = database.query(true, "PlugVenturi", strSelOrder, null,
		             null, null, null, null, null);
		}else{
			cur = database.query(true, "PlugRegular", strSelOrder, null,
		             null, null, null, null, null);
		}
		
		// When there are no rows, the caller gets an empty list, never null.
		if (cur.getCount() > 0) {
			while (cur.moveToNext()) {
				valvesize.add(cur.getString(cur.getColumnIndex("Valve_Size")));
			}
		}
		cur.close();
		return valvesize;
	}
	
	/**
	 * Each size is looked up by a linear scan of the NPS rows. The first row whose NPS_INCH
	 * matches supplies the mm value, and sizes with no match are dropped. For example, sizes
	 * ["2","3"] with only an NPS row "2"→"50" give ["50"], so indexes need not line up with
	 * findValveSize.
	 */
	public List<String> findValveSize_mm(){
		List<String> valvesizemm = new ArrayList<String>();
		List<String> valvesize = new ArrayList<String>();
		List<NPS_Var> valveNPS_MM = new ArrayList<NPS_Var>();
	    valvesize = findValveSize();
		valveNPS_MM = findValveSize_NPS_MM();
		for (int i = 0; i < valvesize.size(); i++) {
			for (int j = 0; j < valveNPS_MM.size(); j++) {
				// The match is on exact strings, so "2" and "2.0" would not match.
				if (valvesize.get(i).equals(valveNPS_MM.get(j).getStrNPS_INCH())) {
					valvesizemm.add(valveNPS_MM.get(j).getStrNPS_mm());
					break;
				}
			}
		}
		return valvesizemm;
	}
	
	/**
	 * Reads every column of the NPS table regardless of the valve title and keeps only NPS_INCH
	 * and NPS_MM for each row.
	 */
	public List<NPS_Var> findValveSize_NPS_MM(){
		List<NPS_Var> npsList = new ArrayList<NPS_Var>();
		Cursor cur;
		
		cur = database.query(true, "NPS", null, null, null,
				null,null, null, null);
		
		if (cur.getCount() > 0) {
			while (cur.moveToNext()) {
				NPS_Var npsvar = new NPS_Var();
				npsvar.setStrNPS_INCH(cur.getString(cur.getColumnIndex("NPS_INCH")));
				npsvar.setStrNPS_mm(cur.getString(cur.getColumnIndex("NPS_MM")));
				npsList.add(npsvar);
			}
		}
		cur.close();
		return npsList;
	}
	
	/**
	 * c is passed as raw where clause text with no selection arguments; null returns all rows. The
	 * method returns the distinct Class_Type values.
	 */
	public List<String> valveClassType(String c){
		
		List<String> valveclasstype = new ArrayList<String>();
		Cursor cur;
		String[] strSelOrder = {"Class_Type"};
		
		if(plugValveTitle.ValveTopTitle.equals("Regular Plug Valve")){
			cur = database.query(true, "PlugRegular", strSelOrder, c,
		             null, null, null, null, null);
		}else if(plugValveTitle.ValveTopTitle.equals("Short Plug Valve")){
			cur = database.query(true, "PlugShort", strSelOrder, c,
		             null, null, null, null, null);
		}else if(plugValveTitle.ValveTopTitle.equals("Venturi Plug Valve")){
			cur = database.query(true, "PlugVenturi", strSelOrder, c,
		             null, null, null, null, null);
		}else{
			cur = database.query(true, "PlugRegular", strSelOrder, c,
		             null, null, null, null, null);
		}
		
		if (cur.getCount() > 0) {
			while (cur.moveToNext()) {
				valveclasstype.add(cur.getString(cur.getColumnIndex("Class_Type")));
			}
		}
		cur.close();
		return valveclasstype;
	}
	
	/**
	 * The same table choice applies here, returning the distinct Face_Type values filtered by the
	 * given where clause text.
	 */
	public List<String> valveFaceType(String strWhereValveclass){
		
		List<String> valvefacetype = new ArrayList<String>();
		Cursor cur;
		String[] strSelOrder = {"Face_Type"};
		
		if(plugValveTitle.ValveTopTitle.equals("Regular Plug Valve")){
			cur = database.query(true, "PlugRegular", strSelOrder, strWhereValveclass,
		             null, null, null, null, null);
		}else if(plugValveTitle.ValveTopTitle.equals("Short Plug Valve")){
			cur = database.query(true, "PlugShort", strSelOrder, strWhereValveclass,
		             null, null, null, null, null);
		}else if(plugValveTitle.ValveTopTitle.equals("Venturi Plug Valve")){
			cur = database.query(true, "PlugVenturi", strSelOrder, strWhereValveclass,
		             null, null, null, null, null);
		}else{
			cur = database.query(true, "PlugRegular", strSelOrder, null,
		             null, null, null, null, null);
		}
		
		if (cur.getCount() > 0) {
			while (cur.moveToNext()) {
				valvefacetype.add(cur.getString(cur.getColumnIndex("Face_Type")));
			}
		}
		cur.close();
		return valvefacetype;
	}
	
	/**
	 * Each distinct Value becomes a Valve_ButterFly_Var with only its value set, and c filters the
	 * rows as in valveClassType.
	 */
	public List<Valve_ButterFly_Var> valveValue(String c){
		
		List<Valve_ButterFly_Var> valvevalue = new ArrayList<Valve_ButterFly_Var>();
		Cursor cur;
		String[] strSelOrder = {"Value"};
		
		if(plugValveTitle.ValveTopTitle.equals("Regular Plug Valve")){
			cur = database.query(true, "PlugRegular", strSelOrder, c,
		             null, null, null, null, null);
		}else if(plugValveTitle.ValveTopTitle.equals("Short Plug Valve")){
			cur = database.query(true, "PlugShort", strSelOrder, c,
		             null, null, null, null, null);
		}else if(plugValveTitle.ValveTopTitle.equals("Venturi Plug Valve")){
			cur = database.query(true, "PlugVenturi", strSelOrder, c,
		             null, null, null, null, null);
		}else{
			cur = database.query(true, "PlugRegular", strSelOrder, c,
		             null, null, null, null, null);
		}
		
		if (cur.getCount() > 0) {
			while (cur.moveToNext()) {
				Valve_ButterFly_Var bfValveVar = new Valve_ButterFly_Var();
				
				bfValveVar.setStrValue(cur.getString(cur.getColumnIndex("Value")));
				valvevalue.add(bfValveVar);
			}
		}
		
		cur.close();
		return valvevalue;
	}
	
	
}
