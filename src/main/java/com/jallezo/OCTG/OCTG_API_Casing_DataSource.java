package com.jallezo.OCTG;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_OCTGOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the API_CASING_DATA table through its own helper. Call open() before any find method,
 * because the database field stays null until then.
 */
public class OCTG_API_Casing_DataSource {
    SQLiteDatabase database;
    SQLiteOpenHelper dbhelper;

    public OCTG_API_Casing_DataSource(Context context){
        dbhelper = new MRCDB_OCTGOpenHelper(context);
    }

    public void open(){
        // Every method here only reads, yet this asks for a writable handle, which can run the
        // helper's create or upgrade step on first use.
        database = dbhelper.getWritableDatabase();
    }

    public void close(){
        // This closes the database held by the helper, so call open() again before further
        // queries.
        dbhelper.close();
    }

    /**
     * Cells are looked up by name, not position, so the order of this array doesn't matter. Every
     * name must exist in the table, or the query fails.
     */
    private static final String[] allColumns = {"OD",
    "WEIGHT",
    "GRADE",
    "COLLAPSE_RESISTANCE",
    "PE",
    "STC",
    "LTC",
    "BTC",
    "STC_JS",
    "LTC_JS",
    "BTC_JS",
    "BODY_YIELD",
    "WALL",
    "ID",
    "DRAFT_DIA",
    "SPECIAL_DRIFT"
    };

    /**
     * Returns the distinct OD data from the API_CASING_DATA table
     * @return the values of the OD column
     */
    public List<String> findOD(){
        List<String> list = new ArrayList<String>();
        String[] column = {"OD"};
        // The first argument true makes the query DISTINCT, so each OD appears once. A null
        // selection means no WHERE clause.
        Cursor cursor = database.query(true, "API_CASING_DATA", column, null, null, null, null, null, null);
        // With no matching rows the loop is skipped and an empty list is returned, never null.
        if(cursor.getCount() > 0){
            while(cursor.moveToNext()){
                int COLUMN_INDEX = cursor.getColumnIndex("OD");
                // A NULL cell comes back as a null entry in the list.
                String str = cursor.getString(COLUMN_INDEX);
                list.add(str);
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Returns the distinct Weight data from the API_CASING_DATA table matching the given selection
     * @param OD the selection clause on the OD
     * @return the values of the WEIGHT column
     */
    public List<String> findWeight(String OD){
        String[] column = {"WEIGHT"};
        List<String> list = new ArrayList<String>();
        // The argument is used as the whole WHERE clause, with no bound arguments, so the caller
        // must pass complete SQL such as OD='x'. Null returns every distinct weight.
        Cursor cursor = database.query(true, "API_CASING_DATA", column, OD, null, null, null, null, null);
        if(cursor.getCount() > 0){
            while(cursor.moveToNext()){
                int COLUMN_INDEX = cursor.getColumnIndex("WEIGHT");
                String wt = cursor.getString(COLUMN_INDEX);
                list.add(wt);
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Returns the distinct Grade data from the API_CASING_DATA table matching the given selection
     * @param OD_and_Weight the selection clause on the OD and Weight
     * @return the values of the GRADE column
     */
    public List<String> findGrade(String OD_and_Weight){
        String[] column = {"GRADE"};
        List<String> list = new ArrayList<String>();
        // Like findWeight, this takes a full WHERE clause with values written inline. Rows are
        // distinct on GRADE only.
        Cursor cursor = database.query(true, "API_CASING_DATA", column, OD_and_Weight, null, null, null, null, null);
        if(cursor.getCount() > 0){
            while(cursor.moveToNext()){
                int COLUMN_INDEX = cursor.getColumnIndex("GRADE");
                String grd = cursor.getString(COLUMN_INDEX);
                list.add(grd);
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Returns all related data from the API_CASING_DATA table matching the given selection
     * @param OD_Weight_Grade the selection clause on the OD, Weight and Grade
     */
    public List<OCTG_API_Casing_Var> API_CData(String OD_Weight_Grade){
        List<OCTG_API_Casing_Var> list = new ArrayList<OCTG_API_Casing_Var>();
        // DISTINCT here covers all sixteen columns, so rows are merged only when every value
        // matches.
        Cursor cursor = database.query(true, "API_CASING_DATA", allColumns, OD_Weight_Grade, null, null, null, null, null);
        if (cursor.getCount() > 0){
            while(cursor.moveToNext()){
                // Only thirteen fields are filled from the row, so OD, WEIGHT and GRADE keep their
                // default null on each result.
                OCTG_API_Casing_Var casData = new OCTG_API_Casing_Var();
                casData.setStrCOLLAPSE_RESISTANCE(cursor.getString(cursor.getColumnIndex("COLLAPSE_RESISTANCE")));
                casData.setStrPE(cursor.getString(cursor.getColumnIndex("PE")));
                casData.setStrSTC(cursor.getString(cursor.getColumnIndex("STC")));
                casData.setStrLTC(cursor.getString(cursor.getColumnIndex("LTC")));
                casData.setStrBTC(cursor.getString(cursor.getColumnIndex("BTC")));
                casData.setStrSTC_JS(cursor.getString(cursor.getColumnIndex("STC_JS")));
                casData.setStrLTC_JS(cursor.getString(cursor.getColumnIndex("LTC_JS")));
                casData.setStrBTC_JS(cursor.getString(cursor.getColumnIndex("BTC_JS")));
                casData.setStrBODY_YIELD(cursor.getString(cursor.getColumnIndex("BODY_YIELD")));
                casData.setStrWALL(cursor.getString(cursor.getColumnIndex("WALL")));
                casData.setStrID(cursor.getString(cursor.getColumnIndex("ID")));
                casData.setStrDRAFT_DIA(cursor.getString(cursor.getColumnIndex("DRAFT_DIA")));
                casData.setStrSPECIAL_DRIFT(cursor.getString(cursor.getColumnIndex("SPECIAL_DRIFT")));
                list.add(casData);
            }
        }
        cursor.close();
        return list;
    }
}
