/*
 * Reads STAINLESS_STEEL_PIPE_AND_FITTING_SPEC. findPipe and findType return the distinct values of
 * one column to fill the choices, and SSPFSData returns the six-column rows matching the screen's
 * WHERE text. Every query uses the database field that open() sets.
 */
package com.jallezo.standards;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_StandardsOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads STAINLESS_STEEL_PIPE_AND_FITTING_SPEC through a helper; open() must be called before any
 * query.
 */
public class S_S_SSPFS_DataSource {

	// Database fields
	SQLiteDatabase database;
	SQLiteOpenHelper dbhelper;

    //All columns in the databases
    private static final String[] allColumns = {
        "Pipe","Type","UNS_Number","Plate_Bar","Forgings","Weld_Fittings"
        };

	//constructor
	public S_S_SSPFS_DataSource(Context context) {
		dbhelper = new MRCDB_StandardsOpenHelper(context);
	}

	 //Open
	 public void open() {
		 database = dbhelper.getWritableDatabase();
	 }

	 public void close() {
		 dbhelper.close();
	 }

    // GET DISTINCT PIPES
	public List<String> findPipe(){
		// A null selection gives every distinct Pipe value in the table.
		return findColumn("Pipe", null);
	}

	// GET DISTINCT TYPES FOR THE SELECTION
	public List<String> findType(String selection){
		// The selection is WHERE text from the caller, passed to the query unchanged.
		return findColumn("Type", selection);
	}

	private List<String> findColumn(String name, String selection){
		List<String> values = new ArrayList<String>();
		String[] column = {name};

		// The distinct flag keeps one copy of each value, so rows whose value repeats add nothing.
		Cursor cursor = database.query(true, "STAINLESS_STEEL_PIPE_AND_FITTING_SPEC",
				column, selection, null, null, null, null, null);

		//Loop through the rows and add the values to a List
		while(cursor.moveToNext()) {
			// The index is looked up by the same name that was queried, so it points at the one
			// column returned.
			values.add(cursor.getString(cursor.getColumnIndex(name)));
		}
		cursor.close();
		return values;
	}

	//Find single set
    public List<S_S_SSPFS_Var> SSPFSData(String selection){
		List<S_S_SSPFS_Var> sspfsvar = new ArrayList<S_S_SSPFS_Var>();

        // Querying allColumns with the distinct flag returns each different six-value combination
        // once.
        Cursor cursor = database.query(true, "STAINLESS_STEEL_PIPE_AND_FITTING_SPEC",
                allColumns, selection, null, null, null, null, null);

        while(cursor.moveToNext()) {
        	S_S_SSPFS_Var infoSelection = new S_S_SSPFS_Var();
        	// Each column is read by name, so the order of allColumns does not affect the copying.
        	infoSelection.setStrPipe(cursor.getString(cursor.getColumnIndex("Pipe")));
        	infoSelection.setStrType(cursor.getString(cursor.getColumnIndex("Type")));
        	infoSelection.setStrUNS_Number(cursor.getString(cursor.getColumnIndex("UNS_Number")));
        	infoSelection.setStrPlate_Bar(cursor.getString(cursor.getColumnIndex("Plate_Bar")));
        	infoSelection.setStrForgings(cursor.getString(cursor.getColumnIndex("Forgings")));
        	infoSelection.setStrWeld_Fittings(cursor.getString(cursor.getColumnIndex("Weld_Fittings")));
        	sspfsvar.add(infoSelection);
        }
        cursor.close();
		return sspfsvar;
	}
}
