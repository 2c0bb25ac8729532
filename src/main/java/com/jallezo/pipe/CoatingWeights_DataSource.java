package com.jallezo.pipe;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDBOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the CoatingWeights table; open must be called before any query.
 */
public class CoatingWeights_DataSource {

	/**
	 * Null until open() runs, so open must be called before any query.
	 */
	SQLiteDatabase database;
	SQLiteOpenHelper dbhelper;

	// Row order read by CoatingWeights: the size, then the seven weights
	private static final String[] allColumns = { "NPS", MRCDBOpenHelper.FBE12, MRCDBOpenHelper.FBE14,
			MRCDBOpenHelper.FBE50, MRCDBOpenHelper.Polyethylene, MRCDBOpenHelper.TGF,
			MRCDBOpenHelper.Synergy, MRCDBOpenHelper.Cubic };

	public CoatingWeights_DataSource(Context context) {
		dbhelper = new MRCDBOpenHelper(context);
	}

	public void open() {
		database = dbhelper.getWritableDatabase();
	}

	public void close() {
		// This closes the helper's database, and open() is needed again before any further query.
		dbhelper.close();
	}

	// List of available sizes
	public List<String> FindNPS() {
		List<String> sizes = new ArrayList<String>();
		// The query is not distinct and has no ORDER BY, so there is one entry per table row, in
		// SQLite's order.
		Cursor cursor = database.query(MRCDBOpenHelper.TABLE_CoatingWeights, new String[] { "NPS" },
				null, null, null, null, null);
		while (cursor.moveToNext()) {
			sizes.add(cursor.getString(0));
		}
		cursor.close();
		return sizes;
	}

	// Values of the first row matching the caller's where clause, in allColumns order
	public List<String> SelectedNPS(String where) {
		List<String> values = new ArrayList<String>();
		Cursor cursor = database.query(MRCDBOpenHelper.TABLE_CoatingWeights, allColumns, where,
				null, null, null, null);
		// Only the first matching row is read. With no match the list is empty instead of holding
		// eight values, and a NULL column adds null.
		if (cursor.moveToFirst()) {
			for (int i = 0; i < allColumns.length; i++) {
				values.add(cursor.getString(i));
			}
		}
		cursor.close();
		return values;
	}
}
