/*
 * Loads rows of the RING_JOINTS table, read through the fittings database helper, into
 * Flange_Ring_Joint_Var records. As with the bolt source, open() must run before findNPS, and
 * close() releases the helper. The caller supplies a complete, already escaped WHERE clause. It
 * gets back one record per distinct row, or an empty list when none match.
 */
package com.jallezo.Flanges_Bolting;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_FittingsOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class Flange_Ring_Joint_DataSource {
	SQLiteDatabase database;
	SQLiteOpenHelper dbhelper;

	/**
	 * findNPS reads each of these names back through getColumnIndex, so a name dropped from this
	 * array would make that lookup return -1.
	 */
	private static final String[] allColumns = { "ANSI_PRESSURE", "NPS",
			"PITCH_DIAMETER", "RAISEDFACE_DIAMETER", "GROOVE_WIDTH",
			"GROOVE_DEPTH", "RING_NUMBER", "RING_WIDTH", "RING_OVAL",
			"RING_OCTAGONAL", "RING_FLATRING", "DISTANCE" };

	public Flange_Ring_Joint_DataSource(Context context) {
		dbhelper = new MRCDB_FittingsOpenHelper(context);
	}

	public void open() {
		database = dbhelper.getWritableDatabase();
	}

	public void close() {
		dbhelper.close();
	}

	/**
	 * Copies all twelve columns of each row as strings, in cursor order. Sizes keep the table's
	 * stored text, and any unit conversion is left to the caller.
	 */
	public List<Flange_Ring_Joint_Var> findNPS(String forSQL) {
		List<Flange_Ring_Joint_Var> NPSdata = new ArrayList<Flange_Ring_Joint_Var>();
		String str1 = " ";
		Cursor cursor = database.query(true, "RING_JOINTS", allColumns,
				forSQL, null, null, null, null, null);

		int count = cursor.getCount();

		if (count > 0) {
			while (cursor.moveToNext()) {
				str1 = cursor.getString(cursor.getColumnIndex("NPS"));

				Flange_Ring_Joint_Var npsvar = new Flange_Ring_Joint_Var();

				String str0 = cursor.getString(cursor
						.getColumnIndex("ANSI_PRESSURE"));
				npsvar.setStrANSI_PRESSURE(str0);

				String str2 = cursor.getString(cursor.getColumnIndex("NPS"));
				npsvar.setStrNPS(str2);

				String str3 = cursor.getString(cursor
						.getColumnIndex("PITCH_DIAMETER"));
				npsvar.setStrPITCH_DIAMETER(str3);

				String str4 = cursor.getString(cursor
						.getColumnIndex("RAISEDFACE_DIAMETER"));
				npsvar.setStrRAISEDFACE_DIAMETER(str4);

				String str5 = cursor.getString(cursor
						.getColumnIndex("GROOVE_WIDTH"));
				npsvar.setStrGROOVE_WIDTH(str5);

				String str6 = cursor.getString(cursor
						.getColumnIndex("GROOVE_DEPTH"));
				npsvar.setStrGROOVE_DEPTH(str6);

				String str7 = cursor.getString(cursor
						.getColumnIndex("RING_NUMBER"));
				npsvar.setStrRING_NUMBER(str7);

				String str8 = cursor.getString(cursor
						.getColumnIndex("RING_WIDTH"));
				npsvar.setStrRING_WIDTH(str8);

				String str9 = cursor.getString(cursor
						.getColumnIndex("RING_OVAL"));
				npsvar.setStrRING_OVAL(str9);

				String str10 = cursor.getString(cursor
						.getColumnIndex("RING_OCTAGONAL"));
				npsvar.setStrRING_OCTAGONAL(str10);

				String str11 = cursor.getString(cursor
						.getColumnIndex("RING_FLATRING"));
				npsvar.setStrRING_FLATRING(str11);

				String str12 = cursor.getString(cursor
						.getColumnIndex("DISTANCE"));
				npsvar.setStrDISTANCE(str12);

				NPSdata.add(npsvar);
			}
		}
		// Closed before returning; the records hold copied strings, not references into the
		// cursor.
		cursor.close();
		return NPSdata;

	}
}
