/*
 * Reads the Pipe_Truck_Loading_Chart table through a database helper and returns plain lists for
 * the chart screen. open must run before any query, since each query uses the database it sets,
 * and close releases the helper. FindSize lists the sizes, FindWall lists the walls of one size,
 * and SelectedSize returns the figures of one size and wall. Each caller passes its filter as a
 * ready WHERE clause.
 */
package com.jallezo.pipe;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.jallezo.db.MRCDBOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class PipeTruckLoadingChart_DataSource extends Activity  {
	
	SQLiteDatabase database;
	SQLiteOpenHelper dbhelper;
	
	private static final String[] allColumns =
			{
			  "Nominal_Pipe_Size",
			  "OD",		  
			  "Wall",
			  "Weight",
			  "Pieces",
			  "Footage"   
			};
	
	//Connect to database	
	public PipeTruckLoadingChart_DataSource(Context context)
	{		
		dbhelper = new MRCDBOpenHelper(context);		
	}
	
	public void open()
	{
		// A writable handle, although only queries run on it here.
		database = dbhelper.getWritableDatabase();
		
	}
	public void close()
	{
		dbhelper.close();
	}	
	
	//List For Selected Size
	public List<PipeTruckLoadingChart_Var> SelectedSize(String value)
	{
		// value is used as it stands as the WHERE clause, with no arguments. Each row fills only
		// weight, pieces and footage, and no match gives an empty list.
		List<PipeTruckLoadingChart_Var> Table_02_Data = new ArrayList<PipeTruckLoadingChart_Var>();
		
		Cursor cursor = database.query("Pipe_Truck_Loading_Chart", 
				allColumns, value, 
				null, null, null, 
				null);
		
		if (cursor.getCount()>0)
		{
			while(cursor.moveToNext())
			{			
				PipeTruckLoadingChart_Var row = new PipeTruckLoadingChart_Var();				
				
				//To Display in txtBoxes
				row.setWeight_PTLC(cursor.getString(cursor.getColumnIndex("Weight")));
				row.setPieces_PTLC(cursor.getString(cursor.getColumnIndex("Pieces")));
				row.setFootage_PTLC(cursor.getString(cursor.getColumnIndex("Footage")));
				
				
				Table_02_Data.add(row);
			}
		}
		cursor.close();
		return Table_02_Data;
	}
	
	//List of available size
		public List<String> FindSize(){
			
			List<String> SpinnerData = new ArrayList<String>();
			String sizReturn;
			
			String newAllColumns[] =
					{						 		  
						  "Nominal_Pipe_Size",		  	  
						  	   
					};
			 
			// The distinct flag returns each size once; with no ORDER BY, the order is whatever
			// SQLite returns.
			Cursor cursor = database.query(true, "Pipe_Truck_Loading_Chart", 
					newAllColumns, null, 					
					
					null, null, null, null, null);
			
			if (cursor.getCount()>0)
			{
				while(cursor.moveToNext())
				{			
					sizReturn =  cursor.getString(cursor.getColumnIndex("Nominal_Pipe_Size"));
					
					Log.i("value of DB: ", sizReturn);
					
					SpinnerData.add(sizReturn);
				}
			}
			cursor.close();
			return SpinnerData;		
		}
		
		
		//List of available wall 
		public List<String> FindWall(String value){
			
			List<String> WallSpinnerData = new ArrayList<String>();
			String wallReturn;
			
			// Distinct applies to all six columns, so a wall value appears again for each row of
			// that size that differs in another column.
			Cursor cursor = database.query(true, "Pipe_Truck_Loading_Chart", 
					allColumns, value, 					
					
					null, null, null, null, null);
			
			if (cursor.getCount()>0)
			{
				while(cursor.moveToNext())
				{			
					wallReturn =  cursor.getString(cursor.getColumnIndex("Wall"));
					
					WallSpinnerData.add(wallReturn);
				}
			}
			cursor.close();
			return WallSpinnerData;		
		}

}
