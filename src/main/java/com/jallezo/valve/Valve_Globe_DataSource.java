/*
 * Reads globe valve data for the UI from the SQLite database that MRCDB_ValveOpenHelper opens,
 * picking the T-pattern or Y-pattern table from the title stored in a ValveInnerSubMenu. open()
 * must be called before any query, because every query method uses the database field, which stays
 * null until then. findValveSize lists the available sizes. findValveSize_mm joins those sizes
 * against the NPS table to turn them into mm values. valveClassType, valveFaceType and valveValue
 * return the columns that match a caller-supplied condition, and close() releases the helper when
 * the caller is done.
 */
package com.jallezo.valve;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallezo.db.MRCDB_ValveOpenHelper;
import com.jallezo.fittings.NPS_Var;

import java.util.ArrayList;
import java.util.List;

//This class is for reading Globe Valve Data
public class Valve_Globe_DataSource {
    /**
     * Set only by open(); every query method reads it directly.
     */
    SQLiteDatabase database;

    //for globe valve top menu title
    ValveInnerSubMenu globeValveTitle = new ValveInnerSubMenu();

    SQLiteOpenHelper dbhelper;

    /**
     * Only builds the helper; no database is opened until open() is called.
     */
    public Valve_Globe_DataSource(Context context){
        dbhelper = new MRCDB_ValveOpenHelper(context);
    }

    public void open(){
        // Opens the database, or creates it through the helper if needed, and keeps the handle for
        // every later query.
        database = dbhelper.getWritableDatabase();
    }

    public void close(){
        // Closing the helper also closes the database it opened, so no query may run after this
        // until open() is called again.
        dbhelper.close();
    }

    //This function is to get Valve Size(Inch) for Specific Globe and returns a string of List for UI
    public List<String> findValveSize(){
        List<String> valveSize = new ArrayList<String>();

        //the table columns to return
        String[] COLUMN_NAMES = new String[]{
                "Valve_Size"
        };

        //for selecting valve type
        Cursor dbcursor;

        //Globe T-Pattern
        if (globeValveTitle.ValveTopTitle.equals("T-Pattern (Standard) Globe Valve")) {
            // The first argument true asks for distinct rows, so each size is listed once even if
            // several rows share it.
            dbcursor = database.query(true, "Globe_Tpattern",
                    COLUMN_NAMES, null, null, null, null, null, null);
        }
        //Globe Y-Pattern
        else if (globeValveTitle.ValveTopTitle.equals("Y-Pattern Globe Valve")) {
            dbcursor = database.query(true, "Globe_YpatternValve",
                    COLUMN_NAMES, null, null, null, null, null, null);
        }
        //Globe T-Pattern
        else {
            dbcursor = database.query(true, "Globe_Tpattern",
                    COLUMN_NAMES, null, null, null, null, null, null);
        }

        if (dbcursor.getCount() > 0){
            // A new cursor sits before its first row, so the first moveToNext lands on row one and
            // the loop stops after the last row.
            while(dbcursor.moveToNext()){
                valveSize.add(dbcursor.getString(dbcursor.getColumnIndex("Valve_Size")));
            }
        }

        // The cursor is closed before returning, because only the strings copied into the list are
        // handed back.
        dbcursor.close();
        return  valveSize;
    }

    //This function is to get Valve Size(mm) for Specific Globe
    public List<String> findValveSize_mm(){
        List<String> valveSize_mm = new ArrayList<String>();

        List<NPS_Var> arrNPS = new ArrayList<NPS_Var>();

        List<String> valveSize = new ArrayList<String>();

        // Runs two queries in turn: the sizes for the current pattern, then the whole NPS
        // inch-to-mm table.
        valveSize = findValveSize();

        arrNPS = findValveSize_NPS_MM();

        // Keeps the order of valveSize. If the sizes are A and B and only A has an NPS row, the
        // result is the one mm value for A. A size with no matching NPS_INCH text is dropped, so
        // the result can be shorter than the size list.
        for (int i = 0; i<valveSize.size();i++){
            for(int j=0; j<arrNPS.size();j++){
                if (valveSize.get(i).equals(arrNPS.get(j).getStrNPS_INCH())){
                    valveSize_mm.add(arrNPS.get(j).getStrNPS_mm());
                    // Stops at the first NPS row whose inch text matches, so a duplicate inch
                    // entry cannot add a second mm value.
                    break;
                }
            }
        }

        return valveSize_mm;
    }

    //This function is to get NPS And mm for Globe Valve
    //This is for converting Valve Size from inch to mm
    public List<NPS_Var> findValveSize_NPS_MM(){
        List<NPS_Var> npsList = new ArrayList<>();

        // A null column array returns every column of NPS, and the loop then reads NPS_INCH and
        // NPS_MM by name.
        Cursor dbcursor = database.query(true, "NPS",
                null, null, null, null, null, null, null);

        if (dbcursor.getCount() > 0){
            while(dbcursor.moveToNext()){
                NPS_Var nps = new NPS_Var();
                nps.setStrNPS_INCH(dbcursor.getString(dbcursor.getColumnIndex("NPS_INCH")));
                nps.setStrNPS_mm(dbcursor.getString(dbcursor.getColumnIndex("NPS_MM")));
                npsList.add(nps);
            }
        }

        dbcursor.close();
        return  npsList;
    }

    //This function is to get Class Type for Specific NPS
    public List<String> valveClassType(String NPS){
        //the table columns to return
        String[] COLUMN_CLASS_TYPE = new String[]{
                "Class_Type"
        };

        List<String> arrValve = new ArrayList<String>();
        Cursor dbcursor;

        //Globe T-Pattern
        if (globeValveTitle.ValveTopTitle.equals("T-Pattern (Standard) Globe Valve")) {
            // NPS is passed as the raw selection (WHERE) text with no arguments, so the caller
            // must supply the whole condition. A null selection returns the distinct class types
            // of every row.
            dbcursor = database.query(true, "Globe_Tpattern",
                    COLUMN_CLASS_TYPE, NPS, null, null, null, null, null);
        }
        //Globe Y-Pattern
        else if (globeValveTitle.ValveTopTitle.equals("Y-Pattern Globe Valve")) {
            dbcursor = database.query(true, "Globe_YpatternValve",
                    COLUMN_CLASS_TYPE, NPS, null, null, null, null, null);
        }
        else {
            dbcursor = database.query(true, "Globe_Tpattern",
                    COLUMN_CLASS_TYPE, NPS, null, null, null, null, null);
        }

        if (dbcursor.getCount() > 0){
            while(dbcursor.moveToNext()){
                arrValve.add(dbcursor.getString(dbcursor.getColumnIndex("Class_Type")));
            }
        }

        dbcursor.close();
        return arrValve;
    }

    //This function is to get Face Type for Specific NPS
    public List<String> valveFaceType(String NPS){
        //the table columns to return
        String[] COLUMN_FACE_TYPE = new String[]{
                "Face_Type"
        };

        List<String> arrValve = new ArrayList<String>();

        Cursor dbcursor;

        //Globe T-Pattern
        if (globeValveTitle.ValveTopTitle.equals("T-Pattern (Standard) Globe Valve")) {
            // As in valveClassType, NPS is the full WHERE text, and distinct rows keep each face
            // type once.
            dbcursor = database.query(true, "Globe_Tpattern",
                    COLUMN_FACE_TYPE, NPS, null, null, null, null, null);
        }
        //Globe Y-Pattern
        else if (globeValveTitle.ValveTopTitle.equals("Y-Pattern Globe Valve")) {
            dbcursor = database.query(true, "Globe_YpatternValve",
                    COLUMN_FACE_TYPE, NPS, null, null, null, null, null);
        }
        else {
            dbcursor = database.query(true, "Globe_Tpattern",
                    COLUMN_FACE_TYPE, NPS, null, null, null, null, null);
        }

        if (dbcursor.getCount() > 0){
            while(dbcursor.moveToNext()){
                arrValve.add(dbcursor.getString(dbcursor.getColumnIndex("Face_Type")));
            }
        }

        dbcursor.close();
        return arrValve;
    }

    //This function is to get the values for Specific Globe
    public List<Valve_ButterFly_Var> valveValue(String NPS){
        //the table columns to return
        String[] COLUMN_VALVE_VALUE = new String[]{
                "Value_Long",
                "Value_Short"
        };

        // The Y-pattern table is read through a single Value column instead of the long and short
        // pair.
        String[] COLUMN_VALVE_YP_VALUE = new String[]{
                "Value"
        };

        List<Valve_ButterFly_Var> arrValve = new ArrayList<Valve_ButterFly_Var>();

        Cursor dbcursor;

        //Globe T-Pattern
        if (globeValveTitle.ValveTopTitle.equals("T-Pattern (Standard) Globe Valve")) {
            // For T-pattern rows, each distinct long/short pair becomes one Valve_ButterFly_Var
            // that has both values set.
            dbcursor = database.query(true, "Globe_Tpattern",
                    COLUMN_VALVE_VALUE, NPS, null, null, null, null, null);

            if (dbcursor.getCount() > 0){
                while(dbcursor.moveToNext()){
                    Valve_ButterFly_Var valve_value = new Valve_ButterFly_Var();
                    valve_value.setStrValue(dbcursor.getString(dbcursor.getColumnIndex("Value_Long")));
                    valve_value.setStrValueShort(dbcursor.getString(dbcursor.getColumnIndex("Value_Short")));
                    arrValve.add(valve_value);
                }
            }
        }
        //Globe Y-Pattern
        else if (globeValveTitle.ValveTopTitle.equals("Y-Pattern Globe Valve")) {
            dbcursor = database.query(true, "Globe_YpatternValve",
                    COLUMN_VALVE_YP_VALUE, NPS, null, null, null, null, null);

            if (dbcursor.getCount() > 0){
                while(dbcursor.moveToNext()){
                    Valve_ButterFly_Var valve_value = new Valve_ButterFly_Var();
                    // Only setStrValue is called here, so Y-pattern results never have
                    // setStrValueShort applied.
                    valve_value.setStrValue(dbcursor.getString(dbcursor.getColumnIndex("Value")));
                    arrValve.add(valve_value);
                }
            }
        }
        else {
            dbcursor = database.query(true, "Globe_Tpattern",
                    COLUMN_VALVE_VALUE, NPS, null, null, null, null, null);

            if (dbcursor.getCount() > 0){
                while(dbcursor.moveToNext()){
                    Valve_ButterFly_Var valve_value = new Valve_ButterFly_Var();
                    valve_value.setStrValue(dbcursor.getString(dbcursor.getColumnIndex("Value_Long")));
                    valve_value.setStrValueShort(dbcursor.getString(dbcursor.getColumnIndex("Value_Short")));
                    arrValve.add(valve_value);
                }
            }
        }

        // Each branch assigns dbcursor, so this one close releases whichever cursor was opened.
        dbcursor.close();
        return arrValve;
    }

}
