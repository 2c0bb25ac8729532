/*
 * Reads ball valve data from a SQLite database and returns it as lists that drive a chain of
 * choices: size, then class type, then face type, then value. Most lookups pick the BallFullPort
 * or BallReduced table from a valve title string and fall back to BallFullPort for any other
 * title. open() must run before any query, because every query goes through the database field
 * that open() sets. Inch sizes are turned into millimetre sizes by matching them against a
 * separate NPS table.
 */
package com.jallezo.valve;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.jallezo.db.MRCDB_ValveOpenHelper;
import com.jallezo.fittings.NPS_Var;

import java.util.ArrayList;
import java.util.List;

public class Valve_BallValve_DataSource {

    SQLiteOpenHelper dbhelper;
    SQLiteDatabase database;


    String st;
    /**
     * Of the query methods, findValveSize, valveFaceType and valveValue read ValveTopTitle from
     * this object to choose their table.
     */
    ValveInnerSubMenu ballTitle = new ValveInnerSubMenu();

    public Valve_BallValve_DataSource(Context context){
        dbhelper = new MRCDB_ValveOpenHelper(context);
    }
    /**
     * Until this runs, database is null and every query method fails. close() closes the helper,
     * after which open() is needed again.
     */
    public  void open() { database = dbhelper.getWritableDatabase(); }
    public  void close() { dbhelper.close(); }

    public List<String> findValveSize(){
        Cursor cursor;

        List<String> strSize = new ArrayList<String>();

        String[] columns = new String[] {"Valve_Size"};

        // "Full Port Ball Valve" reads BallFullPort, "Reduced Port Ball Valve" reads BallReduced,
        // and any other title also reads BallFullPort. The distinct flag drops repeated sizes.
        if (ballTitle.ValveTopTitle.equals("Full Port Ball Valve")) {
            cursor = database.query(true, "BallFullPort", columns, null, null, null, null, null, null);
        }
        else if (ballTitle.ValveTopTitle.equals("Reduced Port Ball Valve")) {
            cursor = database.query(true,"BallReduced", columns, null, null, null, null, null, null);
        }
        else{
            cursor = database.query(true, "BallFullPort", columns, null, null, null,null, null,null);

        }

        if(cursor.getCount()>0) {
            while (cursor.moveToNext()) {
                strSize.add(cursor.getString(cursor.getColumnIndex("Valve_Size")));
            }
        }
        cursor.close();
        return strSize;
    }

    /**
     * Maps each inch size from findValveSize to a millimetre size, using the pairs from
     * findValveSize_NPS_MM, and keeps the order of the inch list.
     */
    public List<String> findValveSize_mm(){
        List<String> strSize_mm = new ArrayList<String>();

        List<String> strSize_inch = new ArrayList<String>();
        List<NPS_Var> NPS_list =  new ArrayList<NPS_Var>();

        strSize_inch = findValveSize();
        NPS_list = findValveSize_NPS_MM();

        // Only the first NPS row whose inch text equals the size is used. A size with no match
        // adds nothing. For example, with inch sizes A and B where only B appears in NPS, the
        // result holds one entry, so its positions no longer line up with the inch list.
        for (int index_inch = 0 ; index_inch < strSize_inch.size() ; index_inch++){
            for (int index_mm = 0 ; index_mm < NPS_list.size() ; index_mm++){
                if (strSize_inch.get(index_inch).equals(NPS_list.get(index_mm).getStrNPS_INCH())){
                    strSize_mm.add(NPS_list.get(index_mm).getStrNPS_mm());
                    break;
                }
            }
        }

        return strSize_mm;
    }

    //NPS List for Conversion from inch to mm
    public List<NPS_Var> findValveSize_NPS_MM(){
        List<NPS_Var> NPS_List = new ArrayList<NPS_Var>();

        NPS_Var NPS_tmp;

        Cursor cursor = null;
        // Passing null columns selects every column of NPS. Each row becomes one inch-to-mm pair
        // read from its NPS_INCH and NPS_MM columns.
        cursor = database.query(true,"NPS", null, null, null, null, null, null,null);

        if (cursor.getCount() > 0 ){
            while (cursor.moveToNext()){
                NPS_tmp = new NPS_Var();

                NPS_tmp.setStrNPS_INCH(cursor.getString(cursor.getColumnIndex("NPS_INCH")));
                NPS_tmp.setStrNPS_mm(cursor.getString(cursor.getColumnIndex("NPS_MM")));

                NPS_List.add(NPS_tmp);

            }
        }
        cursor.close();
        return NPS_List;
    }

    /**
     * Unlike the other lookups, this one takes the title as a parameter instead of reading
     * ballTitle. The table choice is otherwise the same.
     */
    public List<String> valveClassType(String valueSize, String TopTitle){
        Cursor cursor;

        String[] columns = new String[] {"Class_Type"};

        List<String> strClassType = new ArrayList<String>();

        Log.i("Class Type : ",TopTitle);

        if (TopTitle.equals("Full Port Ball Valve")) {
            // valueSize is passed as the selection, so it must be a complete WHERE condition
            // rather than a bare size value. Distinct rows give each class type once.
            cursor = database.query(true,"BallFullPort", columns,valueSize , null, null, null, null,null);
        }
        else if (TopTitle.equals("Reduced Port Ball Valve")) {
            cursor = database.query(true, "BallReduced", columns,valueSize , null, null, null,null, null);
        }
        else {
            cursor = database.query(true,"BallFullPort", columns,valueSize , null, null, null,null, null);
        }

        if(cursor.getCount()>0) {
            while (cursor.moveToNext()) {
                strClassType.add(cursor.getString(cursor.getColumnIndex("Class_Type")));
            }
        }
        cursor.close();
        return strClassType;
    }

    public List<String> valveFaceType(String ClassType){
        Cursor cursor;

        String[] columns = new String[] {"Face_Type"};

        List<String> strFaceType = new ArrayList<String>();

        if (ballTitle.ValveTopTitle.equals("Full Port Ball Valve")) {
            // ClassType is likewise used as the whole WHERE condition for the face type lookup.
            cursor = database.query(true,"BallFullPort", columns,ClassType , null, null, null,null, null);
        }
        else if (ballTitle.ValveTopTitle.equals("Reduced Port Ball Valve")) {
            cursor = database.query(true,"BallReduced", columns,ClassType , null, null, null,null, null);
        }
        else {
            cursor = database.query(true, "BallFullPort", columns,ClassType , null, null, null,null, null);
        }


        if(cursor.getCount()>0) {
            while (cursor.moveToNext()) {
                strFaceType.add(cursor.getString(cursor.getColumnIndex("Face_Type")));
            }
        }
        cursor.close();
        return strFaceType;
    }

    public List<Valve_ButterFly_Var> valveValue(String FaceType){

        Cursor cursor;

        String[] columns = new String[] {"Value"};

        // Each distinct Value row is wrapped in its own Valve_ButterFly_Var, with only its value
        // string set.
        List<Valve_ButterFly_Var> strValue = new ArrayList<Valve_ButterFly_Var>();
        Valve_ButterFly_Var sc_temp;

        if (ballTitle.ValveTopTitle.equals("Full Port Ball Valve")) {
            // FaceType is the whole WHERE condition here, and the table is again chosen from
            // ballTitle.
            cursor = database.query(true, "BallFullPort",columns, FaceType, null, null, null,null, null);
        }
        else if (ballTitle.ValveTopTitle.equals("Reduced Port Ball Valve")) {
            cursor = database.query(true,"BallReduced",columns, FaceType, null, null, null,null, null);
        }
        else {
            cursor = database.query(true,"BallFullPort",columns, FaceType, null, null, null,null, null);
        }


        if(cursor.getCount()>0) {
            while (cursor.moveToNext()) {
                sc_temp = new Valve_ButterFly_Var();
                sc_temp.setStrValue(cursor.getString(cursor.getColumnIndex("Value")));
                strValue.add(sc_temp);

            }
        }
        cursor.close();
        return strValue;
    }
}
