/*
 * Reads pipe size and wall-thickness data from a SQLite database for the pipe screens. The
 * constructor only builds the open helper; open() must run before any find method, since each one
 * queries the database field, which stays unset until then, and close() releases it. findPipe_size
 * and findValveSize_NPS_MM each read a whole table, and findValveSize_mm joins their results in
 * memory to turn inch sizes into millimetre sizes. findCol_Name picks a per-size column list and
 * turns matching rows into the labels that have values, and findOD maps matching rows into
 * PipeData_Var objects.
 */
package com.jallezo.pipe;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.jallezo.db.MRCDBOpenHelper;
import com.jallezo.fittings.NPS_Var;

import java.util.ArrayList;
import java.util.List;

public class Pipe_DataSource extends Activity 
{ 
	// Database fields
	
	SQLiteDatabase database;
	String[] newSt;
	SQLiteOpenHelper dbhelper;
	public static final String LOGTAG = "EXPLORECA";

	/**
	 * Default projection for findCol_Name when the size string matches none of its branches; it
	 * leaves out Nominal_Pipe_Size, OD and GAS_DIST, so only schedule and non-schedule columns are
	 * scanned.
	 */
	private static final String[] allColumns = {"SCH_5S","SCH_10S","SCH_10",
						"NON_SCH1","NON_SCH2","SCH_20","NON_SCH3", 
						"NON_SCH4","SCH_30","STD_40S","SCH_40",
						"SCH_60","XH_80S","SCH_80", "SCH_100",
						"SCH_120","SCH_140","SCH_160","XXH"};
	
	/**
	 * Projection for findOD: every column it reads by name must be listed here, since
	 * getColumnIndex returns -1 for a column that is not in the cursor.
	 */
	private static final String[] allNewColumns = {"Nominal_Pipe_Size","OD", "SCH_5S","SCH_10S","SCH_10",
		"NON_SCH1","NON_SCH2","GAS_DIST","SCH_20","NON_SCH3", 
		"NON_SCH4","SCH_30","STD_40S","SCH_40",
		"SCH_60","XH_80S","SCH_80", "SCH_100",
		"SCH_120","SCH_140","SCH_160","XXH"};

	// 3 inch columns
		private static final String[] allColumns0 = {"SCH_5S",
				"SCH_10S",
				"SCH_10",
				"NON_SCH2",
				"SCH_30","STD_40S",
				"SCH_40",
				"XH_80S",
				"SCH_80", "SCH_100",
				"SCH_120","SCH_140","SCH_160","XXH"};

	// 4 inch columns
	private static final String[] allColumns1 = {"SCH_5S",
		"SCH_10S",
		"SCH_10",
		"NON_SCH1",
		"NON_SCH2",
		"SCH_30",
		"NON_SCH3", 
		"STD_40S",
		"SCH_40",
		"NON_SCH4",
		"XH_80S",
		"SCH_80", "SCH_100",
		"SCH_120","SCH_140","SCH_160","XXH"};
	// 6 inch columns
	private static final String[] allColumns2 = {"SCH_5S","SCH_10S","SCH_10",
		"NON_SCH1","NON_SCH2","SCH_20","NON_SCH3", 
		"NON_SCH4","SCH_30","STD_40S","SCH_40",
		"SCH_60","XH_80S","SCH_80", "SCH_100",
		"SCH_120","SCH_140","SCH_160","XXH"};
	// 8 inch columns
	private static final String[] allColumns3 = {"SCH_5S",
		"SCH_10S",
		"SCH_10",
		"NON_SCH1",
		"NON_SCH2",
		"NON_SCH3",
		"NON_SCH4",
		"SCH_20","SCH_30",
		"STD_40S","SCH_40",
		"SCH_60","XH_80S",
		"SCH_80", 
		"SCH_100","SCH_120",
		"SCH_140","SCH_160",
		"XXH"};
	// 10 inch columns
	private static final String[] allColumns4 = {"SCH_5S","SCH_10S","SCH_10",
		"NON_SCH1","NON_SCH2","SCH_20","NON_SCH3", 
		"NON_SCH4","SCH_30","STD_40S","SCH_40",
		"SCH_60","XH_80S","SCH_80", "SCH_100",
		"SCH_120","SCH_140","SCH_160","XXH"};
	// 12 inch columns
	private static final String[] allColumns5 = {"SCH_5S","SCH_10S","SCH_10",
		"NON_SCH1","NON_SCH2","SCH_20","NON_SCH3", 
		"NON_SCH4","SCH_30","STD_40S","SCH_40",
		"SCH_60","XH_80S","SCH_80", "SCH_100",
		"SCH_120","SCH_140","SCH_160","XXH"};
	// 14 inch columns
	private static final String[] allColumns6 = {"SCH_5S",
		"SCH_10S",
		"SCH_10",
		"NON_SCH2",
		"SCH_20",
		"NON_SCH3", 
		"NON_SCH4",
		"SCH_30",
		"STD_40S",
		"SCH_40","SCH_60","XH_80S",
		"NON_SCH1",
		"SCH_80", "SCH_100",
		"SCH_120","SCH_140","SCH_160","XXH"};
	// 16 inch columns
	private static final String[] allColumns7 = {"SCH_5S",
		"NON_SCH1",
		"SCH_10S",
		"SCH_10",
		"NON_SCH2",
		"SCH_20",
		"NON_SCH3", 
		"NON_SCH4",
		"SCH_30",
		"STD_40S",
		"SCH_40","SCH_60","XH_80S",
		"SCH_80", "SCH_100",
		"SCH_120","SCH_140","SCH_160","XXH"};
	// 18 inch columns
	private static final String[] allColumns8 = {"SCH_5S","SCH_10S","SCH_10",
		"NON_SCH1",
		"SCH_20",
		"NON_SCH3", 
		"NON_SCH4",
		"SCH_30",
		"STD_40S",
		"SCH_40",
		"NON_SCH2",
		"SCH_60","XH_80S",
		"SCH_80", "SCH_100",
		"SCH_120","SCH_140","SCH_160","XXH"};
	// 20 inch columns
	private static final String[] allColumns9 = {"SCH_5S","SCH_10S",
		"NON_SCH1",
		"SCH_10","NON_SCH2",
		"SCH_20","SCH_30",
		"STD_40S",
		"SCH_40","SCH_60","XH_80S",
		"SCH_80", "SCH_100",
		"SCH_120","SCH_140","SCH_160","XXH"};
// 24 inch columns
	private static final String[] allColumns10 = {"SCH_5S","SCH_10S",
		"SCH_10","NON_SCH1","NON_SCH2",
		"SCH_20","SCH_30",
		"STD_40S",
		"SCH_40","SCH_60","XH_80S",
		"SCH_80", "SCH_100",
		"SCH_120","SCH_140","SCH_160","XXH"};
// 30 inch columns
	private static final String[] allColumns11 = {"SCH_5S","NON_SCH1","SCH_10S",
		"SCH_10",
		"SCH_20","SCH_30",
		"STD_40S",
		"SCH_40","SCH_60","XH_80S",
		"SCH_80", "SCH_100",
		"SCH_120","SCH_140","SCH_160","XXH"};
// 36 inch columns
	private static final String[] allColumns12 = {"NON_SCH1","SCH_5S","SCH_10S",
		"SCH_10",
		"SCH_20","SCH_30",
		"STD_40S",
		"SCH_40","SCH_60","XH_80S",
		"SCH_80", "SCH_100",
		"SCH_120","SCH_140","SCH_160","XXH"};
	// 42 inch columns
	private static final String[] allColumns13 = {"NON_SCH1","STD_40S",
		"XH_80S"};
	// 48 inch columns
		private static final String[] allColumns14 = {"NON_SCH1","STD_40S",
			"XH_80S"};

	/**
	 * Only creates the helper; no database is opened until open() is called.
	 */
	public Pipe_DataSource(Context context)
	{
		dbhelper = new MRCDBOpenHelper(context);
	}

	public void open() 
	{
		// Opens or creates the database through the helper; database stays null before this call,
		// and every query below depends on it.
		database = dbhelper.getWritableDatabase();
	}

	public void close() 
	{
		// Closing the helper closes the database it opened, so the find methods need open() again
		// afterwards.
		dbhelper.close();
	}

	/**
	 * Returns Nominal_Pipe_Size from every row of PIPE_WALL_THICKNESS_INCHES, in whatever order
	 * the query yields since no sort order is given; an empty table gives an empty list.
	 */
	public List<String> findPipe_size() 
	{
		String[] allColumns = {"Nominal_Pipe_Size"};

		List<String> valve = new ArrayList<String>();

		Cursor cursor = database.query("PIPE_WALL_THICKNESS_INCHES",
				allColumns, null, null, null, null, null);

		if (cursor.getCount() > 0) 
		{
			while (cursor.moveToNext()) 
			{
				String str_PipeSize = cursor.getString(cursor.getColumnIndex("Nominal_Pipe_Size"));
				valve.add(str_PipeSize);
			}
		}
	
		// The cursor is closed on both the empty and the filled path before the list is returned.
		cursor.close();
		return valve;
	}
	
	/**
	 * Maps each inch size from findPipe_size to a millimetre size by scanning the NPS rows for the
	 * first whose NPS_INCH text equals it. A size with no match adds nothing, so the result lines
	 * up index by index with findPipe_size only when every size matches; with three sizes and NPS
	 * rows for just two of them, the result has two entries.
	 */
	public List<String> findValveSize_mm() 
	{
	List<String> lstPipeSize_mm = new ArrayList<String>();
	List<String> lstPipeSize_INCH = new ArrayList<String>();
	List<NPS_Var> lstPipeSize_NPS = new ArrayList<NPS_Var>();
	
	// Both lists come from fresh queries and replace the empty lists made above, so each call
	// reads the two tables again.
	lstPipeSize_INCH = findPipe_size();
	lstPipeSize_NPS = findValveSize_NPS_MM();
	
	for(int i=0 ;  i<lstPipeSize_INCH.size(); i++)
	{
		for(int j=0; j<lstPipeSize_NPS.size(); j++)
		{
			if(lstPipeSize_INCH.get(i).equals(lstPipeSize_NPS.get(j).getStrNPS_INCH())) 
			{ 
				lstPipeSize_mm.add(lstPipeSize_NPS.get(j).getStrNPS_mm());
				// break keeps only the first matching NPS row, so duplicate inch entries in NPS
				// never add two millimetre values for one size.
				break;  
			}
				
		}
	}
	return lstPipeSize_mm;
	}
	
	/**
	 * Reads every column of the NPS table with distinct set, so fully identical rows come back
	 * once, and keeps NPS_INCH and NPS_MM from each.
	 */
	public List<NPS_Var> findValveSize_NPS_MM() 
	{
		List<NPS_Var> lstPipeSize_NPS_MM = new ArrayList<NPS_Var>();
		
		NPS_Var pSize_mm;
		Cursor cursor = database.query(true, "NPS",//Which Table to select
				null, //String[] columns - Which column to return
				null, //The colummns for WHERE clause 
				null, //The values for the WHERE clause
				null, //Don't group the rows
				null, //Don't filter by row groups
				null, //The sort order for return result
				null);//Limit for number of rows to return
	
		if (cursor.getCount() > 0) 
		{
			while (cursor.moveToNext()) 
			{
				pSize_mm = new NPS_Var();
				pSize_mm.setStrNPS_INCH(cursor.getString(cursor.getColumnIndex("NPS_INCH")));
				pSize_mm.setStrNPS_mm(cursor.getString(cursor.getColumnIndex("NPS_MM")));
				lstPipeSize_NPS_MM.add(pSize_mm);
			}
		}
		cursor.close();
		return lstPipeSize_NPS_MM;
		
	}
	//......Find Value ---------------------------------------------------------------------//
	public List<String> findCol_Name(String strValveNPS,String strPipeSize_MMStd ) 
	{
		// The column list is chosen by comparing the size string as text, so "3" and "03" differ.
		// Each array's order decides the order of entries in the result, because the cursor's
		// columns follow the projection. strValveNPS is passed as the raw WHERE clause with no
		// arguments, so it must be a complete SQL condition, or null to read every row.
		String[] ArrCol_Names = allColumns;
		if(strPipeSize_MMStd.compareTo("3") == 0 )
		{ 
			ArrCol_Names = allColumns0;
		}
		else if(strPipeSize_MMStd.equals("4")) 
		{ 
			ArrCol_Names = allColumns1;
		}
		else if(strPipeSize_MMStd.equals(6)) 
		{ 
			ArrCol_Names = allColumns2;
		}
		else if(strPipeSize_MMStd.equals("8")) 
		{ 
			ArrCol_Names = allColumns3;
		}
		else if(strPipeSize_MMStd.equals("10")) 
		{ 
			ArrCol_Names = allColumns4;
		}
		else if(strPipeSize_MMStd.equals("12"))
		{ 
			ArrCol_Names = allColumns5;
		}
		else if(strPipeSize_MMStd.equals("14"))
		{ 
			ArrCol_Names = allColumns6;
		}
		else if(strPipeSize_MMStd.equals("16"))
		{ 
			ArrCol_Names = allColumns7;
		}
		else if(strPipeSize_MMStd.equals("18"))
		{ 
			ArrCol_Names = allColumns8;
		}
		else if(strPipeSize_MMStd.equals("20"))
		{ 
			ArrCol_Names = allColumns9;
		}
		else if(strPipeSize_MMStd.equals("24"))
		{ 
			ArrCol_Names = allColumns10;
		}
		else if(strPipeSize_MMStd.equals("30"))
		{ 
			ArrCol_Names = allColumns11;
		}
		else if(strPipeSize_MMStd.equals("36"))
		{ 
			ArrCol_Names = allColumns12;
		}
		else if(strPipeSize_MMStd.equals("42"))
		{ 
			// 42 and 48 project only three columns, so at most three entries per matching row come
			// back for these sizes.
			ArrCol_Names = allColumns13;
		}
		else if(strPipeSize_MMStd.equals("48"))
		{ 
			ArrCol_Names = allColumns14;
		}
		List<String>lst_ItemList = new ArrayList<String>();

		Cursor cursor = database.query("PIPE_WALL_THICKNESS_INCHES",ArrCol_Names,	
				strValveNPS, null, null, null, null);
		String str_value = null;
		String column_name = null;
		if (cursor.getCount() > 0) 
		{
			while (cursor.moveToNext()) 
			{
			// Walks every projected column in projection order; each row matched by the selection
			// appends to the same list, so a selection matching several rows returns their entries
			// back to back.
			int colcount = cursor.getColumnCount();
			for(int i=0;i<=colcount -1;i++)
			{
				column_name = cursor.getColumnName(i);
				str_value = cursor.getString(cursor.getColumnIndex(column_name));
				
				Log.i("Columen value is : ",str_value);
				String str_NON1 = null;
				
				// Non-schedule columns contribute their value, others their column name
				if(column_name.equals("NON_SCH1"))
				{
					str_NON1=cursor.getString(cursor.getColumnIndex("NON_SCH1"));
					// "-" marks no entry for this size, so the column is skipped; any other text
					// is added exactly as stored.
					if(str_NON1.equals("-"))
					{
					}
					else
					{
						lst_ItemList.add(str_NON1); 
					}
				}
				
				else if(column_name.equals("NON_SCH2"))
				{
					str_NON1=cursor.getString(cursor.getColumnIndex("NON_SCH2"));
					if(str_NON1.equals("-"))
					{
					}
					else
					{
						lst_ItemList.add(str_NON1); 
					}
				}
				else if(column_name.equals("NON_SCH3"))
				{
					str_NON1=cursor.getString(cursor.getColumnIndex("NON_SCH3"));
					if(str_NON1.equals("-"))
					{
					}
					else
					{
						lst_ItemList.add(str_NON1); 
					}
				}
				else if(column_name.equals("NON_SCH4"))
				{
					str_NON1=cursor.getString(cursor.getColumnIndex("NON_SCH4"));
					if(str_NON1.equals("-"))
					{
					}
					else
					{
						lst_ItemList.add(str_NON1); 
					}
				}
				else 
				{
					// A schedule cell holding anything but "-" adds its column name: if SCH_40 has
					// a value and SCH_60 holds "-", the list gets SCH_40 and not SCH_60.
					if(str_value.equals("-"))
					{}
					else
					{
						lst_ItemList.add(column_name);
					}
				}
				
			}
			}	
		}
		cursor.close();
		return lst_ItemList;
	}
	
	//------------------------------------------------------------------------------------//
	public List<PipeData_Var> findOD(String selection ) 
	{
		// Builds one PipeData_Var per row matching the raw WHERE clause in selection, copying OD,
		// GAS_DIST and every schedule column as strings; Nominal_Pipe_Size is fetched but not
		// copied. A selection matching nothing gives an empty list.
		PipeData_Var pHeadScrewData_Var = null;
		List<PipeData_Var> mlist= new ArrayList<PipeData_Var>();
		
		Cursor cursor = database.query("PIPE_WALL_THICKNESS_INCHES",allNewColumns,selection,	null, null, null, null);
		
		if (cursor.getCount() > 0) 
		{
			while(cursor.moveToNext())
		{
			pHeadScrewData_Var = new PipeData_Var();
			pHeadScrewData_Var.setStrOD(cursor.getString(cursor.getColumnIndex("OD")));
			pHeadScrewData_Var.setStrSCH_5S(cursor.getString(cursor.getColumnIndex("SCH_5S")));
			pHeadScrewData_Var.setStrSCH_10S(cursor.getString(cursor.getColumnIndex("SCH_10S")));
			pHeadScrewData_Var.setStrSCH_10(cursor.getString(cursor.getColumnIndex("SCH_10")));
			pHeadScrewData_Var.setStrNON_SCH1(cursor.getString(cursor.getColumnIndex("NON_SCH1")));
			pHeadScrewData_Var.setStrNON_SCH2(cursor.getString(cursor.getColumnIndex("NON_SCH2")));
			pHeadScrewData_Var.setStrNON_SCH3(cursor.getString(cursor.getColumnIndex("NON_SCH3")));
			pHeadScrewData_Var.setStrNON_SCH4(cursor.getString(cursor.getColumnIndex("NON_SCH4")));
			pHeadScrewData_Var.setStrGAS_DIST(cursor.getString(cursor.getColumnIndex("GAS_DIST")));
			
			pHeadScrewData_Var.setStrSCH_20(cursor.getString(cursor.getColumnIndex("SCH_20")));
			pHeadScrewData_Var.setStrSCH_30(cursor.getString(cursor.getColumnIndex("SCH_30")));
			pHeadScrewData_Var.setStrSTD_40S(cursor.getString(cursor.getColumnIndex("STD_40S")));
			pHeadScrewData_Var.setStrSCH_40(cursor.getString(cursor.getColumnIndex("SCH_40")));
			pHeadScrewData_Var.setStrSCH_60(cursor.getString(cursor.getColumnIndex("SCH_60")));
			pHeadScrewData_Var.setStrXH_80S(cursor.getString(cursor.getColumnIndex("XH_80S")));
			pHeadScrewData_Var.setStrSCH_80(cursor.getString(cursor.getColumnIndex("SCH_80")));
			pHeadScrewData_Var.setStrSCH_100(cursor.getString(cursor.getColumnIndex("SCH_100")));
			pHeadScrewData_Var.setStrSCH_120(cursor.getString(cursor.getColumnIndex("SCH_120")));
			pHeadScrewData_Var.setStrSCH_140(cursor.getString(cursor.getColumnIndex("SCH_140")));
			pHeadScrewData_Var.setStrSCH_160(cursor.getString(cursor.getColumnIndex("SCH_160")));
			pHeadScrewData_Var.setStrXXH(cursor.getString(cursor.getColumnIndex("XXH")));
				mlist.add(pHeadScrewData_Var);
			}	
		}
		
		cursor.close();
		return mlist;
			
		
	}
}
