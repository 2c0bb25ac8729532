/*
 * Opens the same "MRC.db" file as the standards helper and names the valve tables and their
 * columns: nominal pipe sizes, check, gate, ball, butterfly, globe and plug valve dimensions, and
 * the API trim chart. Most valve tables are keyed by the same trio of valve size, class type and
 * face type with a single "Value" column. Lift check and globe add "Value_Long", and lift check
 * uses "Value_Short" in place of "Value". Create and upgrade do nothing, so the tables are not
 * built by this class.
 */
package com.jallezo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MRCDB_ValveOpenHelper extends SQLiteOpenHelper {

	/**
	 * Shared with MRCDB_StandardsOpenHelper; if the two versions differed, each helper would see
	 * the other's stored version and try to upgrade or downgrade the same file.
	 */
	private static final String DATABASE_NAME = "MRC.db";
	private static final int	DATABASE_VERSION= 12;

	// Table and columns for Valve_NPS
	public static final String	TABLE_NPS = "NPS";
		public static final 	String	NPS_MM	= "NPS_MM";
		public static final 	String	NPS_INCH	= "NPS_INCH";
		
	// Table and columns for SwingCheckValve; the same columns are used by the Gate tables
	public static final String	TABLE_SwingCheckValve = "SwingCheckValve";
		public static final 	String	Valve_Size	= "Valve_Size";
		public static final 	String	Class_Type	= "Class_Type";
		public static final 	String	Face_Type	= "Face_Type";
		public static final 	String	Value	= "Value";
		
	// Table and columns for LiftCheckValve
	public static final String	TABLE_LiftCheckValve = "LiftCheckValve";
		/**
		 * These prefixed constants hold the same strings as Valve_Size, Class_Type and Face_Type,
		 * so any set names the same SQL columns.
		 */
		public static final 	String	CValve_Size	= "Valve_Size";
		public static final 	String	CClass_Type	= "Class_Type";
		public static final 	String	CFace_Type	= "Face_Type";
		/**
		 * Lift check rows carry long and short values instead of the single Value column.
		 */
		public static final 	String	CValue_Long	= "Value_Long";
		public static final 	String	CValue_Short	= "Value_Short";			
		
	// Table for WaferCheckValve
	public static final String	TABLE_WaferCheckValve = "WaferCheckValve";
	
	// Table and value column for YPatternCheckValve
	public static final String	TABLE_YPatternCheckValve = "YPatternCheckValve";
		/**
		 * Same column string as Value, declared for the Y-pattern check table.
		 */
		public static final 	String	YPatternCValue	= "Value";
		
	// Tables for Gate
	public static final String	TABLE_Gate_DoubleDiscValve = "Gate_DoubleDiscValve";
	public static final String	TABLE_Gate_SolidWedgeValve = "Gate_SolidWedgeValve";
	public static final String	TABLE_Gate_ThroughConduitValve = "Gate_ThroughConduitValve";
		
	// Table and columns for BallFullPort
	public static final String	TABLE_BallFullPort = "BallFullPort";
		/**
		 * Both ball tables reuse the common key columns under their own prefixes.
		 */
		public static final 	String	ballFullValve_Size	= "Valve_Size";
		public static final 	String	ballFullClass_Type	= "Class_Type";
		public static final 	String	ballFullFace_Type	= "Face_Type";
		public static final 	String	ballFullValue		= "Value";
		
	// Table and columns for BallReduced
	public static final String	TABLE_BallReduced = "BallReduced";
		public static final 	String	ballRValve_Size	= "Valve_Size";
		public static final 	String	ballRClass_Type	= "Class_Type";
		public static final 	String	ballRFace_Type	= "Face_Type";
		public static final 	String	ballRValue		= "Value";
		
	// Table and columns for ButterflyLug
	public static final String	TABLE_Butterfly_Valve = "ButterflyLug";
		/**
		 * Declared for the ButterflyLug table named just above.
		 */
		public static final 	String	GValve_Size	= "Valve_Size";
		public static final 	String	GClass_Type	= "Class_Type";
		public static final 	String	GFace_Type	= "Face_Type";
		public static final 	String	GValue	= "Value";
		
	// Tables and columns for Globe
	public static final String	TABLE_Globe_Tpattern = "Globe_Tpattern";
	public static final String	TABLE_Globe_YpatternValve = "Globe_YpatternValve";
		/**
		 * One set of column names serves both globe tables; GlobeValue_Long adds the second value
		 * column.
		 */
		public static final 	String	GlobeValve_Size	= "Valve_Size";
		public static final 	String	GlobeClass_Type	= "Class_Type";
		public static final 	String	GlobeFace_Type	= "Face_Type";
		public static final 	String	GlobeValue	= "Value";
		public static final 	String	GlobeValue_Long	= "Value_Long";

	// Tables and columns for Plug
	public static final String	TABLE_PlugRegular = "PlugRegular";
	public static final String	TABLE_PlugShort = "PlugShort";
	public static final String	TABLE_PlugVenturi = "PlugVenturi";
		/**
		 * Shared by all three plug tables.
		 */
		public static final 	String	PlugValve_Size	= "Valve_Size";
		public static final 	String	PlugClass_Type	= "Class_Type";
		public static final 	String	PlugFace_Type	= "Face_Type";
		public static final 	String	PlugValue	= "Value";
		
	// Table and columns for Valve_API Trim Chart
	public static final String	TABLE_valve_API_TrimChart = "API_TrimChart";
		/**
		 * Material and trim columns keyed by trim number, unlike the size, class and face keys of
		 * the dimension tables.
		 */
		public static final 	String	valve_API_TrimNumber	= "API_TrimNumber";
		public static final 	String	valve_Stem	= "Stem";
		public static final 	String	valve_Seat	= "Seat";
		public static final 	String	valve_Disc	= "Disc";
		public static final 	String	valve_Backseat	= "Backseat";
		public static final 	String	valve_Material		= "Material";
		public static final 	String	valve_Notes		= "Notes";
		
		
	/**
	 * A null factory selects the default cursor.
	 */
	public MRCDB_ValveOpenHelper (Context context){
		super(context,DATABASE_NAME,null,DATABASE_VERSION);
	}
	
	/**
	 * Called only when the file has no stored version; adds no tables.
	 */
	@Override
	public void onCreate(SQLiteDatabase database) {
		
	}

	/**
	 * Called when the stored version is lower than 12; performs no migration.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

	
}
