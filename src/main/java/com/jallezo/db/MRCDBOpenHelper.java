/*
 * Names the database file MRC.db at version 12 and exposes table and column names as constants for
 * other code to build queries with. Both onCreate and onUpgrade are empty, so this helper never
 * creates a table or changes the schema. Every table named here must already exist in the file.
 */
package com.jallezo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MRCDBOpenHelper extends SQLiteOpenHelper {
	/**
	 * MRCDB_DatabaseOpenHelper and MRCDB_DefinitionsOpenHelper use the same file name and version,
	 * so all three helpers open one shared database file.
	 */
	private static final String DATABASE_NAME = "MRC.db";
	/**
	 * SQLiteOpenHelper compares this number with the version stored in the file and calls
	 * onUpgrade when this one is higher. Because onUpgrade is empty, raising the number only
	 * updates the stored version.
	 */
	private static final int DATABASE_VERSION = 12;
		
	//Tables name in the database
	public static final String TABLE_NPS = "NPS";
	public static final String TABLE_CoatingWeights= "CoatingWeights";
	public static final String TABLE_Butterfly_Valve = "Butterfly_Valve";
	public static final String TABLE_PIPE= "PIPE_WALL_THICKNESS_INCHES";
	public static final String TABLE_PipeTruckLoadingChart = "Pipe_Truck_Loading_Chart";
	// NPS table column in the database
	public static final String PipeSize= "NPS";
	public static final String NPS_INCH= "NPS_INCH";
	public static final String NPS_MM= "NPS_MM";
	
	// CoatingWeights table column in the database
	public static final String TGF= "TGF";
	public static final String FBE12= "FBE12_14";
	public static final String FBE14= "FBE14_16";
	public static final String Polyethylene= "S_E_Polyethylene";
	public static final String FBE50= "FBE50";
	public static final String Synergy= "Synergy";
	public static final String Cubic= "Cubic_Foot";
	
	/**
	 * OD_PTLC and PD_OD both hold "OD", and PipeSize_PTLC and PD_Nominal_Pipe_Size both hold
	 * "Nominal_Pipe_Size". Either constant yields the same SQL, because the same column name
	 * serves two tables.
	 */
	public static final String OD_PTLC = "OD";
	public static final String Wall_PTLC = "Wall";
	public static final String Weight_PTLC = "Weight";
	
	// Table Pipe_Truck_Loading_Chart [TABLE_PipeTruckLoadingChart] COLUMNS Variable
	public static final String Class_Type = "Class_Type";
	public static final String Pieces_PTLC = "Pieces";
	public static final String PipeSize_PTLC = "Nominal_Pipe_Size";
	public static final String Footage_PTLC = "Footage";
	
	// Table SCHEDULE PIPE [TABLE_PIPE] COLUMNS Variable
	public static final String PD_Nominal_Pipe_Size = "Nominal_Pipe_Size";
	public static final String PD_NON_SCH1 = "NON_SCH1";
	public static final String PD_NON_SCH2 = "NON_SCH2";
	public static final String PD_NON_SCH3 = "NON_SCH3";
	public static final String PD_NON_SCH4 = "NON_SCH4";
	public static final String PD_SCH_5S = "SCH_5S";
	public static final String PD_SCH_10 = "SCH_10";
	public static final String PD_SCH_10S = "SCH_10S";
	public static final String PD_SCH_20 = "SCH_20";
	public static final String PD_SCH_30 = "SCH_30";
	public static final String PD_SCH_40 = "SCH_40";
	public static final String PD_SCH_60 = "SCH_60";
	public static final String PD_SCH_80 = "SCH_80";
	public static final String PD_SCH_100 = "SCH_100";
	public static final String PD_SCH_120 = "SCH_120";
	public static final String PD_GAS_DIST = "GAS_DIST";
	public static final String PD_SCH_140 = "SCH_140";
	public static final String PD_SCH_160 = "SCH_160";
	public static final String PD_STD_40S = "STD_40S";
	public static final String PD_XH_80S = "XH_80S";
	public static final String PD_XXH = "XXH";
	public static final String PD_OD = "OD";
	
	/**
	 * These three columns carry no table label here. Value has the same text as
	 * MRCDB_DefinitionsOpenHelper.DefA_Value.
	 */
	public static final String Valve_Size= "Valve_Size";
	public static final String Value= "Value";
	public static final String Face_Type= "Face_Type";	
	
	/**
	 * A null factory selects the default cursor factory. No database is opened until
	 * getReadableDatabase or getWritableDatabase is called.
	 */
	public MRCDBOpenHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);		
	}
	/**
	 * When MRC.db does not exist, the helper creates an empty file that holds none of the tables
	 * named above. Queries against those tables fail until the file is filled, for example by the
	 * asset copy in MRCDB_DatabaseOpenHelper.createDataBase.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		
	}
}
