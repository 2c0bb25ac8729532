/*
 * Reads stainless steel tubing rows from the STAINLESS_STEEL_TUBING_DATA table, reached through a
 * helper-managed database. Callers must call open() before any query and close() when finished.
 * FindTubeOD and FindWall return single-column string lists, and SelectedItemValue maps whole rows
 * to StainlessSteelTubing_Var objects. The selection strings callers pass go in as raw WHERE
 * clauses with no bound arguments.
 */
package com.jallezo.pipe;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.jallezo.db.MRCDB_SSTD_OpenHelper;

import java.util.ArrayList;
import java.util.List;

public class StainlessSteelTubing_DataSource {

	/**
	 * Null until open() runs; every query method reads it directly.
	 */
	SQLiteDatabase database;
	SQLiteOpenHelper dbhelper;
	/**
	 * SelectedItemValue reads all six columns but copies only the first four into each result
	 * object.
	 */
	private static final String [] allColumns = {"Tube_ID","Inside_Area","Working_PSI6","Working_PSI8","Tube_OD","Wall_Thickness"};
	
	public StainlessSteelTubing_DataSource(Context context)
	{
		dbhelper = new MRCDB_SSTD_OpenHelper(context);
	}
	
	public void open()
	{
		// getWritableDatabase lets the helper create or upgrade the database on first use.
		database = dbhelper.getWritableDatabase();
	}
	
	public void close()
	{
		// Closing the helper also closes the database that open() obtained.
		dbhelper.close();
	}
	
	
	/**
	 * Uses the distinct form of query, so each Tube_OD value appears once. There is no ORDER BY,
	 * so SQLite decides the order, and an empty table gives an empty list.
	 */
	public List<String> FindTubeOD()
	{
		List<String> strTubeOD = new ArrayList<String>();
		String lstTubeOD;

		//Calling distinct method to avoid duplication of the strings in the list
		Cursor cursor = database.query(true,"STAINLESS_STEEL_TUBING_DATA", new String[]{"Tube_OD"}, null, null, null, null, null, null);
		
		if (cursor.getCount()>0) {
			while (cursor.moveToNext()) {
				lstTubeOD = cursor.getString(cursor.getColumnIndex("Tube_OD"));
				Log.i("value of Tube OD: ", lstTubeOD);
				
				strTubeOD.add(lstTubeOD);
				
			}
			
		}
		cursor.close();
		return strTubeOD;
		
	}
	
	
	/**
	 * The wall string is the WHERE clause itself, and null returns every row. Repeated thicknesses
	 * are kept, so the list has one entry for each matching row.
	 */
	public List<String> FindWall(String wall)
	{
		List<String> strWallThickness = new ArrayList<String>();
		Cursor cursor = database.query("STAINLESS_STEEL_TUBING_DATA", new String[]{"Wall_Thickness"}, wall, null, null, null, null);
		
		if (cursor.getCount()>0) {
			while (cursor.moveToNext()) {
				strWallThickness.add(cursor.getString(cursor.getColumnIndex("Wall_Thickness")));
			}
		}
		
		cursor.close();
		return strWallThickness;
	}
	
	/**
	 * Returns one object per row that matches the raw WHERE clause, filled with Tube_ID,
	 * Inside_Area and both working pressures.
	 */
	public List<StainlessSteelTubing_Var> SelectedItemValue(String SelectedItemValue)
	{
		List<StainlessSteelTubing_Var> SelectedItem = new ArrayList<StainlessSteelTubing_Var>();
		
		Cursor cursor = database.query("STAINLESS_STEEL_TUBING_DATA", allColumns, SelectedItemValue, null, null, null, null);
		
		if (cursor.getCount()>0) {
			while (cursor.moveToNext()) {
				StainlessSteelTubing_Var stainlessSteelTubing_Var = new StainlessSteelTubing_Var();
				stainlessSteelTubing_Var.setStrTubeID(cursor.getString(cursor.getColumnIndex("Tube_ID")));
				stainlessSteelTubing_Var.setStrInsideArea(cursor.getString(cursor.getColumnIndex("Inside_Area")));
				stainlessSteelTubing_Var.setStrWorking_PSI6(cursor.getString(cursor.getColumnIndex("Working_PSI6")));
				stainlessSteelTubing_Var.setStrWorking_PSI8(cursor.getString(cursor.getColumnIndex("Working_PSI8")));
				
				SelectedItem.add(stainlessSteelTubing_Var);
				
			}
			
		}
		cursor.close();
		return SelectedItem;
		
	}
}
