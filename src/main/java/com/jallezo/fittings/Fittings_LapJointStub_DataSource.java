/*
 * Reads LAPJOINT_STUBEND for the lap-joint stub-end screen. Distinct values of one column at a
 * time fill the pickers, SelectAll returns the dimension rows matching the screen's WHERE text,
 * and sizesInMm turns inch sizes into mm through the NPS table. Every query uses the database
 * field set by open(), so open() must come first and close() last.
 */
package com.jallezo.fittings;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_FittingsOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the LAPJOINT_STUBEND table. The String arguments are raw WHERE clauses built by the screen.
 */
public class Fittings_LapJointStub_DataSource {

    SQLiteDatabase database;
    SQLiteOpenHelper dbhelper;

    public Fittings_LapJointStub_DataSource(Context context) {
        dbhelper = new MRCDB_FittingsOpenHelper(context);
    }

    public void open() {
        database = dbhelper.getWritableDatabase();
    }

    public void close() {
        dbhelper.close();
    }

    public List<String> findNPS() {
        return distinct("nomPipe_Size", null);
    }

    /** The mm size of each findNPS() size, from the NPS table; sizes without a match are left out. */
    public List<String> findValveSize_mm() {
        // Runs findNPS first, so the mm list follows its order. It is shorter when a size has no
        // NPS row, and its positions then no longer line up with the inch list.
        return sizesInMm(database, findNPS());
    }

    /** The NPS table's mm size for each of the given inch sizes, in their order; sizes it lacks are left out. */
    static List<String> sizesInMm(SQLiteDatabase database, List<String> sizes) {
        List<String> sizes_mm = new ArrayList<String>();
        for (String nps : sizes) {
            // One query per size, with the size bound through a selection argument rather than
            // pasted into the SQL.
            Cursor cursor = database.query("NPS", new String[]{"NPS_MM"}, "NPS_INCH = ?",
                    new String[]{nps}, null, null, null);
            // Only the first matching row counts; e.g. sizes ["1", "9"] with only "1" in NPS give
            // a one-entry list.
            if (cursor.moveToFirst()) {
                sizes_mm.add(cursor.getString(0));
            }
            cursor.close();
        }
        return sizes_mm;
    }

    public List<String> ScheduleType(String selection) {
        return distinct("schedule", selection);
    }

    public List<String> fittingsABCType(String selection) {
        return distinct("typeStubEnd", selection);
    }

    public List<String> fittingsLSType(String selection) {
        return distinct("type", selection);
    }

    public List<Fittings_LapJointStub_Var> SelectAll(String selection) {
        List<Fittings_LapJointStub_Var> rows = new ArrayList<Fittings_LapJointStub_Var>();
        // With the distinct flag and null columns, every column is read and fully identical rows
        // appear once.
        Cursor cursor = database.query(true, "LAPJOINT_STUBEND", null, selection, null,
                null, null, null, null);
        while (cursor.moveToNext()) {
            Fittings_LapJointStub_Var row = new Fittings_LapJointStub_Var();
            row.setStrDiameter(cursor.getString(cursor.getColumnIndex("diameter")));
            row.setStrLength(cursor.getString(cursor.getColumnIndex("length")));
            row.setStrOutsideDiamete(cursor.getString(cursor.getColumnIndex("outsideDiameter")));
            row.setStrInsideDiameter(cursor.getString(cursor.getColumnIndex("insideDiameter")));
            row.setStrWallThickness(cursor.getString(cursor.getColumnIndex("wallThickness")));
            row.setStrRadius(cursor.getString(cursor.getColumnIndex("radius")));
            row.setStrLapThickness(cursor.getString(cursor.getColumnIndex("lapThickness")));
            rows.add(row);
        }
        cursor.close();
        return rows;
    }

    /**
     * Shared by the picker queries: the distinct flag keeps one copy of each value, and a null
     * selection reads the whole table.
     */
    private List<String> distinct(String column, String selection) {
        List<String> values = new ArrayList<String>();
        Cursor cursor = database.query(true, "LAPJOINT_STUBEND", new String[]{column}, selection, null,
                null, null, null, null);
        while (cursor.moveToNext()) {
            values.add(cursor.getString(0));
        }
        cursor.close();
        return values;
    }
}
