/*
 * Reads the API_TUBING_DATA table through a database open helper for the tubing screen's pickers
 * and detail view. open() must run before any query method, because the database handle stays
 * unset until then. Two of the query methods take a raw WHERE clause string from the caller. Each
 * query returns distinct values in a new list and closes its cursor before returning.
 */
package com.jallezo.OCTG;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_OCTGOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class OCTG_API_Tubing_DataSource {

	//Declaring class variables
	SQLiteDatabase database;
	SQLiteOpenHelper dbhelper;
	/**
	 * Columns fetched by API_TData; values are read by column name, so the order here does not
	 * matter, and Nom_OD and GRADE are fetched but not copied into the item.
	 */
	private static final String[] allColumns = { "Nom_OD",
			 									 "NON_UP_WEIGHT",
			 									 "UPSET_WEIGHT",
			 									 "GRADE",
			 									 "WALL_THICKNESS",
												 "ID",
			 									 "DRIFT_DIA",
			 									 "NON_UP_TC",
			 									 "UPSET_REG_TC",
			 									 "UPSET_SPEC_TC",
			 									 "COLLAPSE_RESISTANCE",
			 									 "INT_YIELD_PRESSURE",
			 									 "NON_UP_JS",
			 									 "UPSET_JS"};
	
	
	//Constructor
	public OCTG_API_Tubing_DataSource(Context context) {
		
		// Only builds the helper; no database is opened until open() is called.
		dbhelper = new MRCDB_OCTGOpenHelper(context);
	}
	
	//Open Helper
	public void open() {
	    // Opens the database, creating or upgrading it through the helper on first use; all later
	    // queries reuse this handle.
	    database = dbhelper.getWritableDatabase();
	  }
	
	//Close Helper
	  public void close() {
		  dbhelper.close();
	  }
	  
	//Getting OD Values  
	public List<String> findOD() {
		  
		  List<String> values = new ArrayList<String>();
		  
		  String[] c = {"Nom_OD"};
		  
		  // The first argument true makes this SELECT DISTINCT; the null WHERE clause covers the
		  // whole table. No ORDER BY is given, so the list order is whatever SQLite returns.
		  Cursor cursor = database.query(true, "API_TUBING_DATA" ,c ,
				  null, 
				  null, null, null, null,null);
		  
		  
		  // On an empty result the loop is skipped and an empty list is returned.
		  if (cursor.getCount() > 0)
		  {
		    while (cursor.moveToNext()) {
		    	
		    	String var = cursor.getString(cursor.getColumnIndex("Nom_OD"));
		    	values.add(var);
		    	
		    }
		  }
		  cursor.close();
		    return values;
	}//end of get call for OD
	
	
	//Getting Weight Values  
	public List<String> findWeight(String cvar) {
		  
		  String[] c = {"UPSET_WEIGHT"};
		  
		  List<String> values = new ArrayList<String>();
		
		  // cvar is used verbatim as the WHERE clause with no bound arguments, so any string
		  // values in it must already be quoted.
		  Cursor cursor = database.query(true, "API_TUBING_DATA" ,c ,
				  cvar, 
				  null, null, null, null,null);
		  
		  
		  if (cursor.getCount() > 0)
		  {
		    while (cursor.moveToNext()) {
		    	
		    	String var = cursor.getString(cursor.getColumnIndex("UPSET_WEIGHT"));
		    	
		    	// Rows whose weight is the text "NA" are left out, so the picker never offers
		    	// them.
		    	if(!var.equals("NA"))
		    	{
		    	values.add(var);
		    	}
		    }
		  }
	    	
		  cursor.close();
		    return values;
	}//end of get call for Weight
	
	
	
	//Getting Grade values 
	public List<String> findGrade(String cvar) {
		  
		  String[] c = {"GRADE"};
		  
		  List<String> values = new ArrayList<String>();
		  
		  // Distinct grades for the caller's clause; "NA" is not filtered here, unlike the
		  // weights.
		  Cursor cursor = database.query(true, "API_TUBING_DATA" ,c ,
				  cvar, 
				  null, null, null, null,null);
		  
		  
		  if (cursor.getCount() > 0)
		  {
		    while (cursor.moveToNext()) {
		    	
		    	String var = cursor.getString(cursor.getColumnIndex("GRADE"));
		    	values.add(var);
		    	
		    }
		  }
		  
		  cursor.close();
		    return values;
	}//end of get call for Grade
	
	//Getting Data values based on OD, Weight, Grade
			public List<OCTG_API_Tubing_Var> API_TData(String cvar) {
				
				List<OCTG_API_Tubing_Var> API_TDataValues = new ArrayList<OCTG_API_Tubing_Var>();
				
				
				  // DISTINCT over all listed columns, so only fully identical rows collapse into
				  // one.
				  Cursor cursor = database.query(true, "API_TUBING_DATA" , allColumns, 
						            			 cvar, 
						            			 null, 
						            			 null, 
						            			 null, 
						            			 null,
						            			 null);
				  
				  if (cursor.getCount() > 0)
				  {
				    while (cursor.moveToNext()) {
				      // One data object per row; every string field the display uses is copied
				      // from the column of the same name.
				      OCTG_API_Tubing_Var item = new OCTG_API_Tubing_Var();
				      
				      
				      
				      item.setStrUPSET_WEIGHT(cursor.getString(cursor.getColumnIndex("UPSET_WEIGHT")));
				      item.setStrNON_UP_WEIGHT(cursor.getString(cursor.getColumnIndex("NON_UP_WEIGHT")));
				      item.setStrWALL_THICKNESS(cursor.getString(cursor.getColumnIndex("WALL_THICKNESS")));
				      item.setStrID(cursor.getString(cursor.getColumnIndex("ID")));
				      item.setStrDRIFT_DIA(cursor.getString(cursor.getColumnIndex("DRIFT_DIA")));
				      item.setStrNON_UP_TC(cursor.getString(cursor.getColumnIndex("NON_UP_TC")));
				      item.setStrUPSET_REG_TC(cursor.getString(cursor.getColumnIndex("UPSET_REG_TC")));
				      item.setStrUPSET_SPEC_TC(cursor.getString(cursor.getColumnIndex("UPSET_SPEC_TC")));
				      item.setStrCOLLAPSE_RESISTANCE(cursor.getString(cursor.getColumnIndex("COLLAPSE_RESISTANCE")));
				      item.setStrINT_YIELD_PRESSURE(cursor.getString(cursor.getColumnIndex("INT_YIELD_PRESSURE")));
				      item.setStrNON_UP_JS(cursor.getString(cursor.getColumnIndex("NON_UP_JS")));
				      item.setStrUPSET_JS(cursor.getString(cursor.getColumnIndex("UPSET_JS")));

				      
				      API_TDataValues.add(item);
				      
				     
				      
				    } //end of while
				    
				  }
				  
				  cursor.close();
				  return API_TDataValues;
			}//end of API data get call
}
