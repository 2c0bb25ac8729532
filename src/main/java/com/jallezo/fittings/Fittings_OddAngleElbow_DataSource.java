/*
 * Reads ODD_ANGLE_ELBOW. findNPS gives the distinct pipe sizes, findValveSize_mm maps them to mm
 * through the lap-joint source's shared NPS lookup, and OAEData copies the fourteen lettered
 * dimensions of each matching row into a Fittings_OddAngleElbow_Var. All three use the database
 * opened by open(), which must be called first.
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
 * Reads the ODD_ANGLE_ELBOW table. The String argument of OAEData is a raw WHERE clause built by the
 * screen.
 */
public class Fittings_OddAngleElbow_DataSource {

    SQLiteDatabase database;
    SQLiteOpenHelper dbhelper;

    public Fittings_OddAngleElbow_DataSource(Context context) {
        dbhelper = new MRCDB_FittingsOpenHelper(context);
    }

    public void open() {
        database = dbhelper.getWritableDatabase();
    }

    public void close() {
        dbhelper.close();
    }

    public List<String> findNPS() {
        List<String> sizes = new ArrayList<String>();
        // The column here is nomPipeSize, spelled differently from the lap-joint table's
        // nomPipe_Size; the distinct flag keeps one copy of each size.
        Cursor cursor = database.query(true, "ODD_ANGLE_ELBOW", new String[]{"nomPipeSize"}, null, null,
                null, null, null, null);
        while (cursor.moveToNext()) {
            sizes.add(cursor.getString(0));
        }
        cursor.close();
        return sizes;
    }

    /** The mm size of each findNPS() size, from the NPS table; sizes without a match are left out. */
    public List<String> findValveSize_mm() {
        // Passes this source's own database, so the NPS table is read from the same fittings
        // database that open() returned.
        return Fittings_LapJointStub_DataSource.sizesInMm(database, findNPS());
    }

    public List<Fittings_OddAngleElbow_Var> OAEData(String selection) {
        List<Fittings_OddAngleElbow_Var> rows = new ArrayList<Fittings_OddAngleElbow_Var>();
        // Null columns read every column. The distinct flag collapses identical rows, and the
        // selection text goes into the query as given.
        Cursor cursor = database.query(true, "ODD_ANGLE_ELBOW", null, selection, null,
                null, null, null, null);
        while (cursor.moveToNext()) {
            Fittings_OddAngleElbow_Var row = new Fittings_OddAngleElbow_Var();
            // Columns A to G and their doubled names AA to GG each go to the setter of the same
            // letters, as strings.
            row.setStrOAE_A(cursor.getString(cursor.getColumnIndex("A")));
            row.setStrOAE_B(cursor.getString(cursor.getColumnIndex("B")));
            row.setStrOAE_C(cursor.getString(cursor.getColumnIndex("C")));
            row.setStrOAE_D(cursor.getString(cursor.getColumnIndex("D")));
            row.setStrOAE_E(cursor.getString(cursor.getColumnIndex("E")));
            row.setStrOAE_F(cursor.getString(cursor.getColumnIndex("F")));
            row.setStrOAE_G(cursor.getString(cursor.getColumnIndex("G")));
            row.setStrOAE_AA(cursor.getString(cursor.getColumnIndex("AA")));
            row.setStrOAE_BB(cursor.getString(cursor.getColumnIndex("BB")));
            row.setStrOAE_CC(cursor.getString(cursor.getColumnIndex("CC")));
            row.setStrOAE_DD(cursor.getString(cursor.getColumnIndex("DD")));
            row.setStrOAE_EE(cursor.getString(cursor.getColumnIndex("EE")));
            row.setStrOAE_FF(cursor.getString(cursor.getColumnIndex("FF")));
            row.setStrOAE_GG(cursor.getString(cursor.getColumnIndex("GG")));
            rows.add(row);
        }
        cursor.close();
        return rows;
    }
}
