/*
 * Opens the shared SQLite database file "MRC.db" at schema version 12 and publishes the table and
 * column names that queries against the standards charts use: the pipe/valve/fitting/flange chart,
 * the ASTM carbon-steel spec, the stainless pipe and fitting spec and the international steel
 * grade table. Its create and upgrade callbacks add no tables and change no data.
 */
package com.jallezo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MRCDB_StandardsOpenHelper extends SQLiteOpenHelper {
	/**
	 * The file name and version match MRCDB_ValveOpenHelper, so both helpers open the same
	 * database file.
	 */
	private static final String DATABASE_NAME = "MRC.db";
	/**
	 * SQLiteOpenHelper compares this number with the version stored in the file to choose between
	 * onCreate, onUpgrade or neither on first open.
	 */
	private static final int	DATABASE_VERSION= 12;
	
	// Table and columns for PVFChart
	public static final String TABLE_PFFVCHART = "PFFVCHART";
		public static final String PVFChartSCREWED_SOCKET_FITTINGS = "SCREWED_SOCKET_FITTINGS";
		public static final String PVFChartVALVES = "VALVES";
		public static final String PVFChartWELD_FITTINGS = "WELD_FITTINGS";
		public static final String PVFChartFLANGES = "FLANGES";
		public static final String PVFChartPIPE = "PIPE";
		
	// Table and columns for ASTM CS Pipe And Flange Spec
	public static final String TABLE_ASTM_CS = "ASTM_CS_PIPE_FLANGE_SPEC";
		public static final String ASTM_SpecNo = "SpecNo";
		public static final String ASTM_Grade = "Grade";
		public static final String ASTM_Description = "Description";
		public static final String ASTM_Application = "Application";
		public static final String ASTM_TensileStrengthPSI = "TensileStrengthPSI";
		public static final String ASTM_Yield_PT = "Yield_PT";
		public static final String ASTM_C = "C";
		public static final String ASTM_Std_Round = "Std_Round";
		public static final String ASTM_MN = "MN";
		public static final String ASTM_P = "P";
		public static final String ASTM_S = "S";
		/**
		 * The constant's name differs from its value; queries get the column "Rect_t".
		 */
		public static final String ASTM_Rect_t5 = "Rect_t";
		public static final String ASTM_Rect_5 = "Rect_5";
	
	// Table and columns for Stainless Steel Pipe and Fitting Spec
	public static final String TABLE_SSPFS = "STAINLESS_STEEL_PIPE_AND_FITTING_SPEC";
		public static final String SSPFS_UNS_Number = "UNS_Number";
		public static final String SSPFS_Type = "Type";
		public static final String SSPFS_Pipe = "Pipe";
		public static final String SSPFS_Plate_Bar = "Plate_Bar";
		public static final String SSPFS_Forgings = "Forgings";
		public static final String SSPFS_Weld_Fittings = "Weld_Fittings";
		
	// Table and columns for International Steel Grade
	public static final String TABLE_INTERNATIONAL_STEEL_GRADE = "INTERNATIONAL_STEEL_GRADE";
		public static final String ISG_International_Grade = "International_Grade";
		public static final String ISG_AS_Type = "AS_Type";
		/**
		 * Holds the same string as ASTM_Grade; the table chosen decides which Grade column a query
		 * reads.
		 */
		public static final String ISG_Grade = "Grade";
		public static final String ISG_Grade_Value = "Grade_Value";
			
		
	/**
	 * A null cursor factory makes queries return the platform's default cursors.
	 */
	public MRCDB_StandardsOpenHelper (Context context){
		super(context,DATABASE_NAME,null,DATABASE_VERSION);
	}
	
	/**
	 * Runs when the file holds no schema version yet; the body is empty, so no tables are created
	 * here.
	 */
	@Override
	public void onCreate(SQLiteDatabase database) {
		
	}

	/**
	 * Runs when the stored version is below 12; nothing is migrated, and the framework then
	 * records version 12.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	
	/**
	 * Adds nothing to the default open behaviour.
	 */
	@Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }
}
