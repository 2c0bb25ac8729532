package com.jallezo.standards;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_StandardsOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads INTERNATIONAL_STEEL_GRADE through a helper; open() must be called before any query.
 */
public class S_S_InternationalSteelGrade_DataSource {

	// Database fields
	SQLiteDatabase database;
	SQLiteOpenHelper dbhelper;

	//constructor
	public S_S_InternationalSteelGrade_DataSource(Context context) {
		dbhelper = new MRCDB_StandardsOpenHelper(context);
	}

	 //Open
	 public void open() {
		 database = dbhelper.getWritableDatabase();
	 }

	 public void close() {
		 dbhelper.close();
	 }

	// GET DISTINCT GRADES
	public List<String> findGrade(){
		return findColumn("Grade", null);
	}

	// GET DISTINCT AS TYPES FOR THE SELECTION
	public List<String> findAsGrade(String selection){
		return findColumn("AS_Type", selection);
	}

	// GET DISTINCT INTERNATIONAL GRADES FOR THE SELECTION
	public List<String> findIGrade(String selection){
		return findColumn("International_Grade", selection);
	}

	// GET THE GRADE VALUES FOR THE SELECTION
	public List<String> findISG_Data(String selection){
		return findColumn("Grade_Value", selection);
	}

	private List<String> findColumn(String name, String selection){
		List<String> values = new ArrayList<String>();
		String[] column = {name};

		Cursor cursor = database.query(true, "INTERNATIONAL_STEEL_GRADE",
				column, selection, null, null, null, null, null);

		//Loop through the rows and add the values to a List
		while(cursor.moveToNext()) {
			values.add(cursor.getString(cursor.getColumnIndex(name)));
		}
		cursor.close();
		return values;
	}
}
