/*
 * Reads flange, bolt, pipe-size and ring-joint tables from an SQLite database and returns their
 * values as text, in lists, single strings, or Flange_ASMEFlangeData_Var and Flange_Bolt_Var
 * holders. The constructor only builds the open helper. open() must run before any finder, because
 * each finder queries the database field that open() sets; close() releases it. Every query is
 * DISTINCT, and a finder that filters takes its filter text as the entire WHERE clause with no
 * bound arguments, so callers supply a complete condition. findValveSize_mm joins two other
 * finders in memory, and SCH_Name also leaves a value in the shared static SCH_Val.
 */
package com.jallezo.Flanges_Bolting;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.jallezo.db.MRCDB_FlangeOpenHelper;
import com.jallezo.fittings.NPS_Var;

import java.util.ArrayList;
import java.util.List;

public class Flange_ASMEFlangeData_DataSource {
	
	
	
	/**
	 * Built in the constructor; close() goes through it rather than through the database field.
	 */
	SQLiteOpenHelper dbhelper;
	/**
	 * Null until open() runs, so calling any finder first throws NullPointerException; after
	 * close() it still refers to the closed database.
	 */
	SQLiteDatabase database;
	/**
	 * Projection for ASMEData, which reads back each of these 28 names with getColumnIndex. A name
	 * added here needs a matching setter call there, and a name removed here would no longer be in
	 * the cursor that ASMEData reads.
	 */
	private static final String[] allColumns = { "NPS_INCHES", "ANSI_CLASS",
			"OD_INCHES", "C_INCHES", "R_INCHES", "X_INCHES", "Y1_INCHES",
			"Y2_INCHES", "Y3_INCHES", "B1_INCHES", "B2_INCHES", "D_INCHES",
			"NO_HOLES", "DIAMETER_HOLES_INCHES", "BOLT_CIRCLE_DIAMETER_INCHES",
			"NPS_MM", "OD_MM", "C_MM", "R_MM", "X_MM", "Y1_MM", "Y2_MM",
			"Y3_MM", "B1_MM", "B2_MM", "D_MM", "DIAMETER_HOLES_MM",
			"BOLT_CIRCLE_DIAMETER_MM" };

	/**
	 * Schedule columns checked by SCH_Name; the cursor keeps this order, so SCH_Name lists the
	 * schedules in this same order.
	 */
	private static final String[] pipeColumns = { "SCH_5S", "SCH_10S",
			"SCH_10", "SCH_20", "SCH_30", "STD_40S", "SCH_40", "SCH_60",
			"XH_80S", "SCH_80", "SCH_100", "SCH_120", "SCH_140", "SCH_160",
			"XXH" };
	/**
	 * All ten columns are selected and take part in DISTINCT, but findBolt_NPS keeps only dia_inch
	 * and bl_of_rf_inch. Rows that differ only in other columns therefore give repeated pairs.
	 */
	private static final String[] bolt = {"nps_inch", "weight", "nps_mm", "dia_inch","dia_mm", "no_of_studs", "bl_of_rf_inch", "bl_of_rf_mm", "bl_of_rj_inch","bl_of_rj_mm"};
	/**
	 * SCH_Name sets this to the value of the last schedule column whose cell is not "-". It is
	 * static, so every instance shares it, and it keeps its old value when no column qualifies.
	 */
	public static String SCH_Val;
	
	
	/**
	 * Creates only the helper; no connection exists until open().
	 */
	public Flange_ASMEFlangeData_DataSource(Context context) {
		dbhelper = new MRCDB_FlangeOpenHelper(context);
		
	}

	public void open() {

		// getWritableDatabase opens the database, letting the helper create or upgrade it first
		// when needed.
		database = dbhelper.getWritableDatabase();
	}

	public void close() {
		// Closes the helper's database; open() must run again before any further finder.
		dbhelper.close();
	}

	public List<String> findNPS() {

		List<String> Flange_ASMEFlangeData_ar = new ArrayList<String>();
		String Column1[] = {"NPS_INCHES" };
		// No selection and no ORDER BY, so the list holds every distinct NPS_INCHES value in
		// ASME_FLANGES, in the order SQLite returns them.
		Cursor cursor = database.query(true, "ASME_FLANGES", Column1, null,
				null, null, null, null, null);

		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {

				Flange_ASMEFlangeData_ar.add(cursor.getString(cursor
						.getColumnIndex("NPS_INCHES")));

			}
		}

		cursor.close();
		return Flange_ASMEFlangeData_ar;

	}

	// bolt dia and bolt length

	public List<Flange_Bolt_Var> findBolt_NPS(String NPS) {

		List<Flange_Bolt_Var> FlangeBolt_ASMEFlangeData_ar = new ArrayList<Flange_Bolt_Var>();

		// NPS is the whole WHERE clause. Each distinct row becomes one holder with only the inch
		// bolt diameter and the bl_of_rf_inch value set.
		Cursor cursor = database.query(true, "BOLTS", bolt, NPS, null, null,
				null, null, null);

		if (cursor.getCount() > 0) {

			while (cursor.moveToNext()) {
				
				Flange_Bolt_Var tp = new Flange_Bolt_Var();
				tp.setStrdia_inch(cursor.getString(cursor
						.getColumnIndex("dia_inch")));
				
				tp.setStrbl_of_rf_inch(cursor.getString(cursor
						.getColumnIndex("bl_of_rf_inch")));

				
				FlangeBolt_ASMEFlangeData_ar.add(tp);

			}
		}

		cursor.close();
		return FlangeBolt_ASMEFlangeData_ar;

	}

	
	
	
	public List<String> findValveSize_mm() {

		List<String> Valve_size = new ArrayList<String>();
		List<String> Valve_size_inch = new ArrayList<String>();
		List<NPS_Var> npsunits = new ArrayList<NPS_Var>();
		
		
		Valve_size_inch=findNPS();
		npsunits=findValveSize_NPS_MM();
		
		// For each inch size, this scans the NPS table rows and appends the mm value of the first
		// row whose NPS_INCH equals it. For example, inch sizes [a, b, c] with table rows (a,x)
		// and (c,z) give [x, z]. An unmatched size adds nothing, so positions can shift against
		// the findNPS list.
		for(int i=0;i<Valve_size_inch.size();i++){
			for(int j=0;j<npsunits.size();j++)
			if(Valve_size_inch.get(i).equals(npsunits.get(j).getStrNPS_INCH())){
				Valve_size.add(npsunits.get(j).getStrNPS_mm());
				break;
			}
		}		

		return Valve_size;

	}

	public List<NPS_Var> findValveSize_NPS_MM() {

		List<NPS_Var> Valve_size_ar = new ArrayList<NPS_Var>();

		// Null columns selects every column, so DISTINCT compares whole rows; only NPS_INCH and
		// NPS_MM are read.
		Cursor cursor = database.query(true, "NPS", null, null, null, null,
				null, null, null);
		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				NPS_Var tp = new NPS_Var();
				tp.setStrNPS_INCH(cursor.getString(cursor
						.getColumnIndex("NPS_INCH")));
				tp.setStrNPS_mm(cursor.getString(cursor
						.getColumnIndex("NPS_MM")));
				Valve_size_ar.add(tp);

			}
		}

		cursor.close();
		return Valve_size_ar;

	}

	public List<String> ANSIClass(String npsValue) {

		String Column1[] = { "ANSI_CLASS" };

		List<String> ANSI_ASMEFlangeData_ar = new ArrayList<String>();

		// Returns the distinct ANSI_CLASS values of the ASME_FLANGES rows matching npsValue, which
		// is a full WHERE clause.
		Cursor cursor = database.query(true, "ASME_FLANGES", Column1, npsValue,
				null, null, null, null, null);

		if (cursor.getCount() > 0) {

			while (cursor.moveToNext()) {

				ANSI_ASMEFlangeData_ar.add(cursor.getString(cursor
						.getColumnIndex("ANSI_CLASS")));

			}
		}

		cursor.close();
		return ANSI_ASMEFlangeData_ar;

	}

	public List<Flange_ASMEFlangeData_Var> ASME_P_OD(String NPSP) {
		List<Flange_ASMEFlangeData_Var> ASME_P_ar = new ArrayList<Flange_ASMEFlangeData_Var>();
		// Each matching OD goes into its own holder with only the pipe OD set; every other field
		// of that holder stays null.
		Cursor cursor = database.query(true, "PIPE_INSIDE_DIAMETER_INCHES",
				new String[] { "OD" }, NPSP, null, null, null, null, null);

		if (cursor.getCount() > 0) {

			while (cursor.moveToNext()) {

				 Flange_ASMEFlangeData_Var tp1 = new  Flange_ASMEFlangeData_Var();
				tp1.setStrASME_P_OD((cursor.getString(cursor
						.getColumnIndex("OD"))));
				
				ASME_P_ar.add(tp1);

			}
		}

		cursor.close();
		return ASME_P_ar;
	}

	public List<String> APIGasketType(String npsValue) {

		String Column1[] = { "TYPE" };

		List<String> APIGasket_ASMEFlangeData_ar = new ArrayList<String>();

		// Works like ANSIClass but returns the TYPE column.
		Cursor cursor = database.query(true, "ASME_FLANGES", Column1, npsValue,
				null, null, null, null, null);

		if (cursor.getCount() > 0) {

			while (cursor.moveToNext()) {

				APIGasket_ASMEFlangeData_ar.add(cursor.getString(cursor
						.getColumnIndex("TYPE")));

			}
		}

		cursor.close();
		return APIGasket_ASMEFlangeData_ar;

	}

	public List<String> SCH_Name(String NPS) {
		List<String> Schedule_ar = new ArrayList<String>();

		// Precondition: the selection must match at least one row, and the schedule cells must
		// hold text. With no rows, reading position 0 throws, and a NULL cell makes the method
		// throw.
		Cursor cursor = database.query(true, "PIPE_INSIDE_DIAMETER_INCHES",
				pipeColumns, NPS, null, null, null, null, null);

		String column_name[] = cursor.getColumnNames();

		for (int column_counter = 0; column_counter < column_name.length; column_counter++) {

			String arNPS_name = column_name[column_counter];
			String Value;
			// Only the first matching row is examined; later rows are ignored.
			cursor.moveToPosition(0);
			Value = cursor.getString(cursor.getColumnIndex(arNPS_name));

			Log.i("column name is : ", Value);

			// "-" marks a schedule that does not exist for this size
			if (!Value.equals("-")) {
				Log.i("Column name is : ", arNPS_name);
				// This is overwritten for each kept column. For example, SCH_5S="-", SCH_10S=v1,
				// SCH_10=v2 and the rest "-" give [SCH_10S, SCH_10] and leave SCH_Val = v2.
				SCH_Val=Value;
				Schedule_ar.add(arNPS_name);
			}

		}

		cursor.close();
		return Schedule_ar;

	}

	public String SCH_Value(String NPS, String SCH) {

		// SCH is used as a column name, so it must name a column of the table, such as one
		// returned by SCH_Name.
		String column[] = { SCH };
		String schedule;
		Cursor cursor = database.query(true, "PIPE_INSIDE_DIAMETER_INCHES",
				column, NPS, null, null, null, null, null);

		// Only the first matching row is read; the selection must match a row or getString throws.
		cursor.moveToPosition(0);
		schedule = cursor.getString(0);

		cursor.close();
		return schedule;

	}

	public String OD_P_Value(String NPS) {

		String column[] = { "OD" };
		String Value;
		Cursor cursor = database.query(true, "PIPE_INSIDE_DIAMETER_INCHES",
				column, NPS, null, null, null, null, null);

		// Same first-row rule as SCH_Value, returning the OD column instead.
		cursor.moveToPosition(0);
		Value = cursor.getString(0);

		cursor.close();
		return Value;

	}

	public List<Flange_ASMEFlangeData_Var> ASMEData(String npsValue) {
		List<Flange_ASMEFlangeData_Var> Flange_ASMEFlangeData_ar = new ArrayList<Flange_ASMEFlangeData_Var>();
		// Builds one holder per distinct matching row, carrying all 28 inch and mm values. The
		// pipe OD, schedule and flange fields of the holder are not set here.
		Cursor cursor = database.query(true, "ASME_FLANGES", allColumns, npsValue,
				null, null, null, null, null);

		if (cursor.getCount() > 0) {

			while (cursor.moveToNext()) {

				Flange_ASMEFlangeData_Var tp = new Flange_ASMEFlangeData_Var();
				tp.setStrASME_NPS_INCHES(cursor.getString(cursor
						.getColumnIndex("NPS_INCHES")));
				tp.setStrASME_ANSI_CLASS(cursor.getString(cursor
						.getColumnIndex("ANSI_CLASS")));

				tp.setStrASME_OD_INCHES(cursor.getString(cursor
						.getColumnIndex("OD_INCHES")));

				tp.setStrASME_C_INCHES(cursor.getString(cursor
						.getColumnIndex("C_INCHES")));
				tp.setStrASME_R_INCHES(cursor.getString(cursor
						.getColumnIndex("R_INCHES")));
				tp.setStrASME_X_INCHES(cursor.getString(cursor
						.getColumnIndex("X_INCHES")));

				tp.setStrASME_Y1_INCHES(cursor.getString(cursor
						.getColumnIndex("Y1_INCHES")));
				tp.setStrASME_Y2_INCHES(cursor.getString(cursor
						.getColumnIndex("Y2_INCHES")));
				tp.setStrASME_Y3_INCHES(cursor.getString(cursor
						.getColumnIndex("Y3_INCHES")));

				tp.setStrASME_B1_INCHES(cursor.getString(cursor
						.getColumnIndex("B1_INCHES")));
				tp.setStrASME_B2_INCHES(cursor.getString(cursor
						.getColumnIndex("B2_INCHES")));

				tp.setStrASME_D_INCHES(cursor.getString(cursor
						.getColumnIndex("D_INCHES")));

				tp.setStrASME_NO_HOLES(cursor.getString(cursor
						.getColumnIndex("NO_HOLES")));

				tp.setStrASME_DIAMETER_HOLES_INCHES(cursor.getString(cursor
						.getColumnIndex("DIAMETER_HOLES_INCHES")));

				tp.setStrASME_BOLT_CIRCLE_DIAMETER_INCHES(cursor
						.getString(cursor
								.getColumnIndex("BOLT_CIRCLE_DIAMETER_INCHES")));

				// MM SIZE
				tp.setStrASME_NPS_MM(cursor.getString(cursor
						.getColumnIndex("NPS_MM")));
				tp.setStrASME_OD_MM(cursor.getString(cursor
						.getColumnIndex("OD_MM")));

				tp.setStrASME_C_MM(cursor.getString(cursor
						.getColumnIndex("C_MM")));
				tp.setStrASME_R_MM(cursor.getString(cursor
						.getColumnIndex("R_MM")));
				tp.setStrASME_X_MM(cursor.getString(cursor
						.getColumnIndex("X_MM")));

				tp.setStrASME_Y1_MM(cursor.getString(cursor
						.getColumnIndex("Y1_MM")));
				tp.setStrASME_Y2_MM(cursor.getString(cursor
						.getColumnIndex("Y2_MM")));
				tp.setStrASME_Y3_MM(cursor.getString(cursor
						.getColumnIndex("Y3_MM")));

				tp.setStrASME_B1_MM(cursor.getString(cursor
						.getColumnIndex("B1_MM")));
				tp.setStrASME_B2_MM(cursor.getString(cursor
						.getColumnIndex("B2_MM")));

				tp.setStrASME_D_MM(cursor.getString(cursor
						.getColumnIndex("D_MM")));

				tp.setStrASME_DIAMETER_HOLES_MM(cursor.getString(cursor
						.getColumnIndex("DIAMETER_HOLES_MM")));

				tp.setStrASME_BOLT_CIRCLE_DIAMETER_MM(cursor.getString(cursor
						.getColumnIndex("BOLT_CIRCLE_DIAMETER_MM")));

				Flange_ASMEFlangeData_ar.add(tp);
			}
		}

		cursor.close();
		return Flange_ASMEFlangeData_ar;

	}

	// Get the groove depth data
	
		public List<String> findGroove_Width(String groove) {

			List<String> GrooveWidth = new ArrayList<String>();
			String column[]={"GROOVE_DEPTH"};
			// Returns the GROOVE_DEPTH values of the RING_JOINTS rows matching groove, which is a
			// full WHERE clause, or an empty list when none match.
			Cursor cursor = database.query(true, "RING_JOINTS", column, groove, null, null,
					null, null, null);
			if (cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					GrooveWidth.add(cursor.getString(cursor.getColumnIndex("GROOVE_DEPTH")));
				}
			}
			cursor.close();
			return GrooveWidth;
		}
	
 
}
