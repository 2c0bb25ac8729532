/*
 * Reads check-valve lookup data from a SQLite database opened through MRCDB_ValveOpenHelper and
 * returns it as lists of sizes, class types, face types and value pairs. Most queries pick their
 * table from the static ValveInnerSubMenu.ValveTopTitle, so a caller sets that title first, and
 * any unmatched title falls back to LiftCheckValve. Call open() before any query, because database
 * is assigned only there. The wafer methods always read WaferCheckValve whatever the title, and
 * the NPS methods read a shared table of inch and millimetre sizes.
 */
package com.jallezo.valve;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.jallezo.db.MRCDB_ValveOpenHelper;
import com.jallezo.fittings.NPS_Var;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "unused", "static-access" })
public class Valve_Check_DataSource {

	// Null until open() runs; every query method dereferences it directly.
	SQLiteDatabase database;
	SQLiteOpenHelper dbhelper;
	ValveInnerSubMenu checkValveTitle = new ValveInnerSubMenu();

	public Valve_Check_DataSource(Context context) {
		dbhelper = new MRCDB_ValveOpenHelper(context);
	}

	// The helper may create or upgrade the database here, so this can be slower than the queries
	// that follow it.
	public void open() {
		database = dbhelper.getWritableDatabase();
	}

	// Closing the helper closes the database it handed out, so open() must be called again before
	// further queries.
	public void close() {
		dbhelper.close();
	}

	// ValveTopTitle must be non-null because equals is called on it; for example "Wafer Check
	// Valve" reads WaferCheckValve, while an empty or unknown title reads LiftCheckValve.
	public List<String> findValveSize() {
		List<String> strSelectFamily = new ArrayList<String>();

		Cursor cursor;
		if (ValveInnerSubMenu.ValveTopTitle.equals("Lift Check Valve")) {
			// The leading true makes the query DISTINCT over the selected column, so each size
			// appears once even if many rows share it.
			cursor = database.query(true, "LiftCheckValve",
					new String[] { "Valve_Size" }, null, null, null, null,
					null, null);
		} else if (ValveInnerSubMenu.ValveTopTitle.equals("Swing Check Valve")) {
			cursor = database.query(true, "SwingCheckValve",
					new String[] { "Valve_Size" }, null, null, null, null,
					null, null);
		} else if (ValveInnerSubMenu.ValveTopTitle.equals("Wafer Check Valve")) {
			cursor = database.query(true, "WaferCheckValve",
					new String[] { "Valve_Size" }, null, null, null, null,
					null, null);
		} else if (ValveInnerSubMenu.ValveTopTitle.equals("Y-Pattern Check Valve")) {
			cursor = database.query(true, "YPatternCheckValve",
					new String[] { "Valve_Size" }, null, null, null, null,
					null, null);
		} else {
			cursor = database.query(true, "LiftCheckValve",
					new String[] { "Valve_Size" }, null, null, null, null,
					null, null);
		}

		// With no rows the loop is skipped and an empty list is returned, never null.
		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				int indexofSizeNumber = cursor.getColumnIndex("Valve_Size");
				String sizeNumber = cursor.getString(indexofSizeNumber);
				strSelectFamily.add(sizeNumber);
			}
		}

		cursor.close();
		return strSelectFamily;
	}

	// Passing null columns selects every column, so DISTINCT applies to whole rows and an NPS_MM
	// value repeats if it sits in two rows that differ elsewhere.
	public List<String> findValveSize_mm() {
		List<String> strSizeMM = new ArrayList<String>();

		Cursor cursor;
		cursor = database.query(true, "NPS", null, null, null, null,
				null, null, null);

		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				int indexofSizeNumber = cursor.getColumnIndex("NPS_MM");
				String sizeNumber = cursor.getString(indexofSizeNumber);
				strSizeMM.add(sizeNumber);
			}
		}

		cursor.close();
		return strSizeMM;
	}
	
	
	// Each row yields one NPS_Var holding the matching inch and millimetre strings; with no
	// orderBy, list order is whatever SQLite returns.
	public List<NPS_Var> findValveSize_NPS_MM() {
		List<NPS_Var> lsNPS = new ArrayList<NPS_Var>();

		Cursor cursor;
		cursor = database.query(true, "NPS", null, null, null, null,
				null, null, null);

		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				NPS_Var npsVar = new NPS_Var();
				int indexofSizeInch = cursor.getColumnIndex("NPS_INCH");
				String strNpsInch = cursor.getString(indexofSizeInch);
				int indexofSizeNumber = cursor.getColumnIndex("NPS_MM");
				String strNpsMM = cursor.getString(indexofSizeNumber);
				npsVar.setStrNPS_INCH(strNpsInch);
				npsVar.setStrNPS_mm(strNpsMM);
				
				lsNPS.add(npsVar);
			}
		}

		cursor.close();
		return lsNPS;
	}
	

	// whereClause is placed into the SQL as given, with no selection arguments; null matches every
	// row of the chosen table.
	public List<String> valveClassType(String whereClause) {
		String[] columns = { "Class_Type" };
		Cursor cursor;
		List<String> strSelectFamily = new ArrayList<String>();

		String vlvTopTitle = ValveInnerSubMenu.ValveTopTitle;
		// Logs the title that decides which table is read, which helps when results come from the
		// fallback table.
		Log.i("Class Type : ", vlvTopTitle);

		if (ValveInnerSubMenu.ValveTopTitle.equals("Lift Check Valve")) {
			cursor = database.query(true, "LiftCheckValve", columns,
					whereClause, null, null, null, null, null);
		} else if (ValveInnerSubMenu.ValveTopTitle.equals("Swing Check Valve")) {
			cursor = database.query(true, "SwingCheckValve", columns,
					whereClause, null, null, null, null, null);
		} else if (ValveInnerSubMenu.ValveTopTitle.equals("Wafer Check Valve")) {
			cursor = database.query(true, "WaferCheckValve", columns,
					whereClause, null, null, null, null, null);
		} else if (ValveInnerSubMenu.ValveTopTitle.equals("Y-Pattern Check Valve")) {
			cursor = database.query(true, "YPatternCheckValve", columns,
					whereClause, null, null, null, null, null);
		} else {
			cursor = database.query(true, "LiftCheckValve", columns,
					whereClause, null, null, null, null, null);
		}

		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				int indexofClassType = cursor.getColumnIndex("Class_Type");
				String vlvType = cursor.getString(indexofClassType);
				strSelectFamily.add(vlvType);
			}
		}

		cursor.close();
		return strSelectFamily;
	}

	// Reads WaferCheckValve regardless of ValveTopTitle, so it serves wafer screens without
	// depending on the title being set.
	public List<String> valveWaferClassType(String whereClause) {
		String[] columns = { "Class_Type" };
		Cursor cursor;
		List<String> strSelectFamily = new ArrayList<String>();

		cursor = database.query(true, "WaferCheckValve", columns, whereClause,
				null, null, null, null, null);

		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				int indexofClassType = cursor.getColumnIndex("Class_Type");
				String vlvType = cursor.getString(indexofClassType);
				strSelectFamily.add(vlvType);
			}
		}

		cursor.close();
		return strSelectFamily;
	}

	// There is no wafer branch here, so a "Wafer Check Valve" title falls to the else case and
	// reads Face_Type from LiftCheckValve.
	public List<String> valveFaceType(String whereClause) {
		String[] columns = { "Face_Type" };
		Cursor cursor;
		List<String> strSelectFamily = new ArrayList<String>();

		if (ValveInnerSubMenu.ValveTopTitle.equals("Lift Check Valve")) {
			cursor = database.query(true, "LiftCheckValve", columns,
					whereClause, null, null, null, null, null);
		} else if (ValveInnerSubMenu.ValveTopTitle.equals("Swing Check Valve")) {
			cursor = database.query(true, "SwingCheckValve", columns,
					whereClause, null, null, null, null, null);
		} else if (ValveInnerSubMenu.ValveTopTitle.equals("Y-Pattern Check Valve")) {
			cursor = database.query(true, "YPatternCheckValve", columns,
					whereClause, null, null, null, null, null);
		} else {
			cursor = database.query(true, "LiftCheckValve", columns,
					whereClause, null, null, null, null, null);
		}

		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				int indexofFaceType = cursor.getColumnIndex("Face_Type");
				String facType = cursor.getString(indexofFaceType);
				strSelectFamily.add(facType);
			}
		}

		cursor.close();
		return strSelectFamily;
	}

	// Fills Valve_ButterFly_Var objects; for Lift and Swing tables Value_Long goes to strValue and
	// Value_Short to strValueShort, while Y-pattern rows set only strValue.
	public List<Valve_ButterFly_Var> valveValue(String whereClause) {
		String[] columns = { "Value_Long", "Value_Short" };
		// The single-column projection used only for the Y-pattern table.
		String[] columnsY = { "Value" };
		Cursor cursor;
		List<Valve_ButterFly_Var> checkValveList = new ArrayList<Valve_ButterFly_Var>();

		if (ValveInnerSubMenu.ValveTopTitle.equals("Lift Check Valve")) {
			cursor = database.query(true, "LiftCheckValve", columns,
					whereClause, null, null, null, null, null);
		} else if (ValveInnerSubMenu.ValveTopTitle.equals("Swing Check Valve")) {
			cursor = database.query(true, "SwingCheckValve", columns,
					whereClause, null, null, null, null, null);
		} else if (ValveInnerSubMenu.ValveTopTitle.equals("Y-Pattern Check Valve")) {
			// Y-pattern table has a single "Value" column
			Cursor cursorY = database.query(true, "YPatternCheckValve", columnsY,
					whereClause, null, null, null, null, null);

			// Rows are read into the list inside this branch because cursor is never assigned
			// here, so the shared loop below cannot be reached.
			if (cursorY.getCount() > 0) {
				while (cursorY.moveToNext()) {
					Valve_ButterFly_Var checkVarYValue = new Valve_ButterFly_Var();

					int indexofValue = cursorY.getColumnIndex("Value");
					String lgVal = cursorY.getString(indexofValue);
					checkVarYValue.setStrValue(lgVal);

					checkValveList.add(checkVarYValue);
				}
			}

			cursorY.close();
			// Returning early skips the two-column loop below, leaving strValueShort at whatever
			// Valve_ButterFly_Var starts with.
			return checkValveList;
		} else {
			// A wafer title also lands here and reads LiftCheckValve; wafer values come from
			// waferValveValue instead.
			cursor = database.query(true, "LiftCheckValve", columns,
					whereClause, null, null, null, null, null);
		}

		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				Valve_ButterFly_Var checkVar = new Valve_ButterFly_Var();

				int indexofValue = cursor.getColumnIndex("Value_Long");
				String lgVal = cursor.getString(indexofValue);
				checkVar.setStrValue(lgVal);

				int indexofValue1 = cursor.getColumnIndex("Value_Short");
				String shVal = cursor.getString(indexofValue1);
				checkVar.setStrValueShort(shVal);

				checkValveList.add(checkVar);
			}
		}

		cursor.close();
		return checkValveList;
	}
	
	// Same long and short mapping as valveValue but fixed to WaferCheckValve, so it works whatever
	// title is set.
	public List<Valve_ButterFly_Var> waferValveValue(String whereClause) {
		String[] columns = { "Value_Long", "Value_Short" };
		Cursor cursor;
		List<Valve_ButterFly_Var> checkValveList = new ArrayList<Valve_ButterFly_Var>();

		cursor = database.query(true, "WaferCheckValve", columns,
					whereClause, null, null, null, null, null);

		if (cursor.getCount() > 0) {
			while (cursor.moveToNext()) {
				Valve_ButterFly_Var checkVar = new Valve_ButterFly_Var();

				int indexofValue = cursor.getColumnIndex("Value_Long");
				String lgVal = cursor.getString(indexofValue);
				checkVar.setStrValue(lgVal);

				int indexofValue1 = cursor.getColumnIndex("Value_Short");
				String shVal = cursor.getString(indexofValue1);
				checkVar.setStrValueShort(shVal);

				checkValveList.add(checkVar);
			}
		}

		cursor.close();
		return checkValveList;
	}

}
