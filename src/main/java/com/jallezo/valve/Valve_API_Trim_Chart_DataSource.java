package com.jallezo.valve;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_ValveOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the API_TrimChart table. open() must be called before any query, and close() after the
 * last one.
 */
public class Valve_API_Trim_Chart_DataSource {

	// DataBase Fields:
	SQLiteDatabase database; // SQlite DB instance
	SQLiteOpenHelper dbhelper; // Wrapper class for DB

	/**
	 * API_TrimNumber appears twice. getColumnIndex returns a single index for it.
	 */
	private static final String allColumns[] = { "API_TrimNumber", "Material",
												 "Seat", "Disc",
												 "Backseat",
												 "Stem", "API_TrimNumber",
												 "Notes" };
	// //////////////////////////////////////////////////////////////////////
	public Valve_API_Trim_Chart_DataSource(Context context) {
		dbhelper = new MRCDB_ValveOpenHelper(context);

	}
		// ////////////////////////////////////////////////////////////////

	public void open() {
		database = dbhelper.getWritableDatabase();
	} // End of open()

	// /////////////////////////////////////////////////////////////////////
	public void close() {
		dbhelper.close();
	}// End of close()

	
	// //// Query database and retrieve all the trim numbers which can be fed
	// into the picker /////////
	public List<String> FindAIPN() {
		List<String> stringAPI_TrimNumber = new ArrayList<String>();

		// Lets Query now
		
		Cursor cursor = database.query("API_TrimChart", allColumns, null, null, null, null, null);

		if (cursor.getCount() > 0) {// if we have something to read
			while (cursor.moveToNext()) {

				stringAPI_TrimNumber.add(cursor.getString(cursor.getColumnIndex("API_TrimNumber")));

			}// end of while
		} // End if statement
		
		cursor.close();
		return stringAPI_TrimNumber;
	} // End of FindAIPN()
	
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		public List<Valve_API_Trim_Chart_Var> APITrimChart_Value(String selection) {

			List<Valve_API_Trim_Chart_Var> ApitrimChart_Value = new ArrayList<Valve_API_Trim_Chart_Var>();

			// Lets Query now
			Cursor cursor = database.query(true, "API_TrimChart", allColumns, selection, null,
					null, null, null, null);

			if (cursor.getCount() > 0) {// if we have something to read
				while (cursor.moveToNext()) {

					Valve_API_Trim_Chart_Var APITrimChart_Valuee = new Valve_API_Trim_Chart_Var();

					APITrimChart_Valuee.setStrMaterial(cursor.getString(cursor.getColumnIndex("Material")));
					APITrimChart_Valuee.setStrSeat(cursor.getString(cursor.getColumnIndex("Seat")));
					APITrimChart_Valuee.setStrDisc(cursor.getString(cursor.getColumnIndex("Disc")));
					APITrimChart_Valuee.setStrBackseat(cursor.getString(cursor.getColumnIndex("Backseat")));
					APITrimChart_Valuee.setStrStem(cursor.getString(cursor.getColumnIndex("Stem")));
				
					APITrimChart_Valuee.setStrNotes(cursor.getString(cursor.getColumnIndex("Notes")));

					
					ApitrimChart_Value.add(APITrimChart_Valuee);

				}// end of while
			} // End if statement

			cursor.close();
			return ApitrimChart_Value;
		} // End of APITrimChart_Value()

}
