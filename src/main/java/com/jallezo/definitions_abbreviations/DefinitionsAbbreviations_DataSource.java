/*
 * Loads every Title/Value row of DEFINITIONS_ABBREVIATIONS into a list of
 * DefinitionsAbbreviations_Var objects. The constructor only builds the helper, open() obtains the
 * database that DefA_Data queries, and close() releases it through the same helper.
 */
package com.jallezo.definitions_abbreviations;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_DefinitionsOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads DEFINITIONS_ABBREVIATIONS through its helper; open() must be called before DefA_Data.
 */
public class DefinitionsAbbreviations_DataSource {

	// Database fields
	SQLiteDatabase database;
	SQLiteOpenHelper dbhelper;

	private static final String[] allColumns = { "Title", "Value" };

	//constructor
	public DefinitionsAbbreviations_DataSource(Context context) {
		dbhelper = new MRCDB_DefinitionsOpenHelper(context);
	}

	//Open
	public void open() {
		database = dbhelper.getWritableDatabase();
	}

	public void close() {
		dbhelper.close();
	}

	// GET EVERY TERM, IN TABLE ORDER
	public List<DefinitionsAbbreviations_Var> DefA_Data(){
		List<DefinitionsAbbreviations_Var> DefA = new ArrayList<DefinitionsAbbreviations_Var>();
		// Null selection, grouping and ordering return all rows, and without the distinct flag
		// rows that repeat are kept.
		Cursor cursor = database.query("DEFINITIONS_ABBREVIATIONS", allColumns, null, null, null, null, null);
		while (cursor.moveToNext()) {
			DefinitionsAbbreviations_Var row = new DefinitionsAbbreviations_Var();
			row.setStrTitle(cursor.getString(cursor.getColumnIndex("Title")));
			row.setStrValue(cursor.getString(cursor.getColumnIndex("Value")));
			DefA.add(row);
		}
		// The cursor is closed before returning; the list holds only the strings copied out of it.
		cursor.close();
		return DefA;
	}
}
