/*
 * Reads fitting dimensions, size lists and tolerance rows from the SQLite database built by
 * MRCDB_FittingsOpenHelper, and returns them as lists of strings or of holder objects. A caller
 * constructs it, calls open() to get the writable database, runs any of the query methods, then
 * calls close(). Every query method takes the same path: a DISTINCT query on one table, a loop
 * that copies chosen columns from each row, then closing the cursor. Each selection parameter is
 * passed as the raw WHERE clause text, so callers pass a condition rather than a bare value, and
 * null returns every row.
 */
package com.jallezo.fittings;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_FittingsOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class Fittings_WeldData_DataSource {

    /**
     * Set only by open(), and every query method uses it, so calling a query before open() throws
     * NullPointerException.
     */
    SQLiteDatabase database;
    /**
     * Created once in the constructor and reused across open()/close() cycles.
     */
    SQLiteOpenHelper dbhelper;

    // The columns we are interested in
    private static final String[] allColumns = {"NPS", "FITTING", "RADIUS",
            "OUTLET", "OUTLET_MM", "OD", "OD_MM", "A", "A_MM", "B", "B_MM",
            "C", "C_MM", "C_TEE", "E", "E_MM", "H", "K", "K_MM", "M_TEE"};

    /**
     * Column list for the TOLERANCES table; TolerancesData copies all sixteen into a
     * Fittings_Tolerances_Var, so a name added here needs a matching setter call there, and a name
     * the table lacks makes the query fail.
     */
    private static final String[] TolerancesColumns = {"NPS",
            "A_B_C_M_LR", "A_B_3R", "F_H", "E", "T180_K",
            "DN", "OD_M", "A_B_3R_M", "F_H_M", "E_M", "T180_K_M", "A_B_C_M_LR_M",
            "OD", "Lap_G", "Lap_G_M"};

    public Fittings_WeldData_DataSource(Context context){
        // Only builds the helper; no database is opened until open() runs.
        dbhelper = new MRCDB_FittingsOpenHelper(context);
    }

    public void open() {
        // getWritableDatabase may create or upgrade the database through the helper, so the first
        // call can be slow and can throw if the file cannot be opened.
        database = dbhelper.getWritableDatabase();
    }

    /**
     * Closing the helper closes the shared database; queries after this need another open().
     * Each method below closes its own cursor before returning.
     */
    public void close(){
        dbhelper.close();
    }

    /**
     * Returns each distinct NPS value in FITTINGS once; with no ORDER BY the order is whatever
     * SQLite yields, an empty table gives an empty list, and NULL cells collapse into a single
     * null entry.
     */
    public List<String> findNPS(){

        List<String> strNPS = new ArrayList<String>();

        String[] column = new String[]{"NPS"};

        String selection = null; // "All records".

        Cursor cursor = database.query(true,"FITTINGS", column, selection, null,
                null, null, null, null);

        // moveToNext on an empty cursor already returns false, so this check only skips the loop
        // early.
        if (cursor.getCount()>0) {
            while (cursor.moveToNext()) {
                strNPS.add(cursor.getString(cursor.getColumnIndex(
                        "NPS")));
            }
        }
        // Closing before returning is safe because getString has already copied each value into
        // the list.
        cursor.close();
        return strNPS;
    }

    /**
     * Translates the inch sizes from findNPS into millimetre strings by taking, for each one, the
     * first NPS row whose NPS_INCH equals it exactly. Output order follows findNPS, and an inch
     * size with no match is dropped. Example: inch list [a, b, c] where only a and c appear in NPS
     * gives [mm of a, mm of c], so positions no longer line up with the findNPS list.
     */
    public List<String> findValveSize_mm(){

        List<String> arr_strNPS_mm = new ArrayList<String>();

        List<String> arr_strNPS_inch = new ArrayList<String>();


        arr_strNPS_inch = findNPS();   //Obtain a list of valve sizes based on the inch and using them we grab their corresponding mm values.

        // Loaded once before the loop, so the NPS table is queried a single time rather than once
        // per inch size.
        List<NPS_Var> nps_var_arr = findValveSize_NPS_MM();

        for (int strNPS = 0; strNPS < arr_strNPS_inch.size(); strNPS++) {

            for(int i = 0; i < nps_var_arr.size(); i++) {

                if ( (arr_strNPS_inch.get(strNPS)).equals(nps_var_arr.get(i).getStrNPS_INCH()) ) {
                    arr_strNPS_mm.add(nps_var_arr.get(i).getStrNPS_mm());
                    // Stops at the first match, so when several rows share an NPS_INCH, only the
                    // earliest one returned contributes.
                    break;
                }
            }

        }


        return arr_strNPS_mm;
    }

    /**
     * Reads every column of the NPS table (null column list) but keeps only NPS_INCH and NPS_MM,
     * one NPS_Var per row. DISTINCT compares all columns, so two rows that differ only in other
     * columns both appear.
     */
    public List<NPS_Var> findValveSize_NPS_MM(){
        List<NPS_Var> nps_var_arr = new ArrayList<NPS_Var>();

        String selection = null; // "All records".

        Cursor cursor = database.query(true,"NPS", null, selection, null,
                null, null, null, null);

        if (cursor.getCount()>0) {
            while (cursor.moveToNext()) {
                NPS_Var nps_var = new NPS_Var();
                nps_var.setStrNPS_INCH(cursor.getString(cursor.getColumnIndex(
                        "NPS_INCH")));
                nps_var.setStrNPS_mm(cursor.getString(cursor.getColumnIndex(
                        "NPS_MM")));
                nps_var_arr.add(nps_var);
            }
        }

        cursor.close();
        return nps_var_arr;
    }

    /**
     * Returns distinct FITTING names from rows matching the WHERE text strFittingName; null gives
     * every name in the table.
     */
    public List<String> fittingsType(String strFittingName){

        String[] column = new String[]{"FITTING"};

        List<String> typeWorksheet = new ArrayList<String>();

        String selection = strFittingName;


        Cursor cursor = database.query(true,"FITTINGS", column,
                selection, null,
                null, null, null, null);

        if (cursor.getCount()>0) {
            while (cursor.moveToNext()) {
                typeWorksheet.add(cursor.getString(cursor.getColumnIndex(
                        "FITTING")));
            }
        }
        cursor.close();
        return typeWorksheet;
    }

    /**
     * Flattens three values per matching row into one list in the order FITTING, B, OD, so row k
     * sits at indexes 3k to 3k+2; two rows give six entries. DISTINCT applies across all of
     * allColumns, so rows that differ in any queried column each add three entries.
     */
    public List<String> fittingsTypeData(String strFittingType){

        String selection = strFittingType;

        List<String> typeWorksheet = new ArrayList<String>();

        Cursor cursor = database.query(true,"FITTINGS", allColumns,
                selection, null,
                null, null, null, null);

        if (cursor.getCount() > 0) {

            while (cursor.moveToNext()) {
                typeWorksheet.add(cursor.getString(cursor.getColumnIndex(
                        "FITTING")));

                typeWorksheet.add(cursor.getString(cursor.getColumnIndex(
                        "B")));

                typeWorksheet.add(cursor.getString(cursor.getColumnIndex(
                        "OD")));

            }
        }
        cursor.close();
        return typeWorksheet;
    }

    /**
     * Builds one Fittings_weldData_Var per distinct matching row and fills only OD, B, A, K, E, C,
     * M_TEE, C_TEE and H. The NPS, type, radius, outlet and millimetre fields of each object stay
     * null, although allColumns queries those columns.
     */
    public List<Fittings_weldData_Var> Elbow45 (String strFittingType){

        String selection = strFittingType ;

        List<Fittings_weldData_Var> elbow45_var_arr = new ArrayList<Fittings_weldData_Var>();

        Cursor cursor = database.query(true,"FITTINGS", allColumns, selection, null,
                 null, null, null, null);

        if (cursor.getCount()>0) {

            while (cursor.moveToNext()) {

                Fittings_weldData_Var eblow45_var = new Fittings_weldData_Var();

                eblow45_var.setStrOD(cursor.getString(cursor.getColumnIndex(
                        "OD")));

                eblow45_var.setStrFittingB(cursor.getString(cursor.getColumnIndex(
                        "B")));

                eblow45_var.setStrFittingA(cursor.getString(cursor.getColumnIndex(
                        "A")));

                eblow45_var.setStrFittingK(cursor.getString(cursor.getColumnIndex(
                        "K")));

                eblow45_var.setStrFittingE(cursor.getString(cursor.getColumnIndex(
                        "E")));

                eblow45_var.setStrFittingC(cursor.getString(cursor.getColumnIndex(
                        "C")));

                eblow45_var.setStrFittingM_TEE(cursor.getString(cursor.getColumnIndex(
                        "M_TEE")));

                eblow45_var.setStrFittingC_TEE(cursor.getString(cursor.getColumnIndex(
                        "C_TEE")));

                eblow45_var.setStrFittingH(cursor.getString(cursor.getColumnIndex(
                        "H")));

                elbow45_var_arr.add(eblow45_var);

            }
        }
        cursor.close();
        return elbow45_var_arr;
    }

    /**
     * Same single-column distinct pattern as fittingsType, returning RADIUS values for rows
     * matching the WHERE text.
     */
    public List<String> RadiusType(String strFittingType){

        String[] column = new String[]{"RADIUS"};

        List<String> typeWorksheet = new ArrayList<String>();

        String selection = strFittingType;


        Cursor cursor = database.query(true,"FITTINGS", column,
                selection, null,
                null, null, null, null);

        if (cursor.getCount()>0) {
            while (cursor.moveToNext()) {
                typeWorksheet.add(cursor.getString(cursor.getColumnIndex(
                        "RADIUS")));
            }
        }
        cursor.close();
        return typeWorksheet;
    }

    /**
     * Distinct OUTLET values for rows matching the WHERE text strRadius.
     */
    public List<String> OutletType(String strRadius){

        String[] column = new String[]{"OUTLET"};

        List<String> typeWorksheet = new ArrayList<String>();

        String selection = strRadius;


        Cursor cursor = database.query(true,"FITTINGS", column,
                selection, null,
                null, null, null, null);

        if (cursor.getCount()>0) {
            while (cursor.moveToNext()) {
                typeWorksheet.add(cursor.getString(cursor.getColumnIndex(
                        "OUTLET")));
            }
        }
        cursor.close();
        return typeWorksheet;
    }

    /**
     * Runs exactly the same query as OutletType; only the parameter name differs, so both return
     * the same list for the same WHERE text.
     */
    public List<String> NonR_O(String strFittingName){

        String[] column = new String[]{"OUTLET"};

        List<String> typeWorksheet = new ArrayList<String>();

        String selection = strFittingName;


        Cursor cursor = database.query(true,"FITTINGS", column,
                selection, null,
                null, null, null, null);

        if (cursor.getCount()>0) {
            while (cursor.moveToNext()) {
                typeWorksheet.add(cursor.getString(cursor.getColumnIndex(
                        "OUTLET")));
            }
        }
        cursor.close();
        return typeWorksheet;
    }

    //Tolerance Part
    public List<Fittings_Tolerances_Var> TolerancesData (String strNPS){

        // strNPS is used as the whole WHERE clause on TOLERANCES, not as a size value; each
        // distinct matching row becomes one Fittings_Tolerances_Var with all sixteen
        // TolerancesColumns copied as strings.
        String selection = strNPS ;

        List<Fittings_Tolerances_Var> TolerancesData_var_arr = new ArrayList<Fittings_Tolerances_Var>();

        Cursor cursor = database.query(true,"TOLERANCES", TolerancesColumns, selection, null,
                null, null, null, null);

        if (cursor.getCount()>0) {

            while (cursor.moveToNext()) {

                Fittings_Tolerances_Var tolerances_var = new Fittings_Tolerances_Var();

                tolerances_var.setStrT_NPS(cursor.getString(cursor.getColumnIndex(
                        "NPS")));

                tolerances_var.setStrT_A_B_C_M_LR(cursor.getString(cursor.getColumnIndex(
                        "A_B_C_M_LR")));

                tolerances_var.setStrT_A_B_3R(cursor.getString(cursor.getColumnIndex(
                        "A_B_3R")));

                tolerances_var.setStrT_F_H(cursor.getString(cursor.getColumnIndex(
                        "F_H")));

                tolerances_var.setStrT_E(cursor.getString(cursor.getColumnIndex(
                        "E")));

                tolerances_var.setStrT_180_K(cursor.getString(cursor.getColumnIndex(
                        "T180_K")));

                tolerances_var.setStrT_DN(cursor.getString(cursor.getColumnIndex(
                        "DN")));

                tolerances_var.setStrT_OD_M(cursor.getString(cursor.getColumnIndex(
                        "OD_M")));

                tolerances_var.setStrT_A_B_3R_M(cursor.getString(cursor.getColumnIndex(
                        "A_B_3R_M")));

                tolerances_var.setStrT_F_H_M(cursor.getString(cursor.getColumnIndex(
                        "F_H_M")));

                tolerances_var.setStrT_E_M(cursor.getString(cursor.getColumnIndex(
                        "E_M")));

                tolerances_var.setStrT_180_K_M(cursor.getString(cursor.getColumnIndex(
                        "T180_K_M")));

                tolerances_var.setStrT_A_B_C_M_LR_M(cursor.getString(cursor.getColumnIndex(
                        "A_B_C_M_LR_M")));

                tolerances_var.setStrT_OD(cursor.getString(cursor.getColumnIndex(
                        "OD")));

                tolerances_var.setStrT_Lap_G(cursor.getString(cursor.getColumnIndex(
                        "Lap_G")));

                tolerances_var.setStrT_Lap_G_M(cursor.getString(cursor.getColumnIndex(
                        "Lap_G_M")));

                TolerancesData_var_arr.add(tolerances_var);

            }
        }
        cursor.close();
        return TolerancesData_var_arr;
    }

}
