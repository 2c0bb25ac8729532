/*
 * Reads gate valve lookup data from a SQLite database opened through MRCDB_ValveOpenHelper and
 * returns it as lists for the caller. Each query method chooses its table by comparing
 * CheckValveTitle.ValveTopTitle with three gate valve titles, so the title must be set before a
 * query runs. open() must be called before any query, because the database field is only assigned
 * there, and close() releases the helper afterwards. Sizes in inches come from the selected valve
 * table and are turned into millimetre values through the shared NPS table.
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

public class Valve_Gate_DataSource {

    /**
     * Stays null until open() runs, so a query made before open() has no database to use.
     */
    SQLiteDatabase database;
    SQLiteOpenHelper dbhelper;
    /**
     * Only its ValveTopTitle string is read, and that string is what routes every query to one of
     * the three gate valve tables.
     */
    ValveInnerSubMenu CheckValveTitle = new ValveInnerSubMenu();

    public Valve_Gate_DataSource(Context context) {
        dbhelper = new MRCDB_ValveOpenHelper(context);
    }

    /**
     * Uses the writable handle, even though this class only runs queries.
     */
    public void open(){
        database = dbhelper.getWritableDatabase();
    }
    public void close(){
        dbhelper.close();
    }

    /**
     * Returns the distinct Valve_Size strings of the table for the current title, in the order the
     * cursor returns them; if the table has no rows the list is empty.
     */
    public List<String> findValveSize(){
        List<String> listValveSize = new ArrayList<String>();
        String[] colums = { "Valve_Size" };

        Cursor myCursor;
        // The same title-to-table chain appears in each query method, so a new valve type has to
        // be added to all four.
        if(CheckValveTitle.ValveTopTitle.equals("Double Disc Gate Valve")) {
            myCursor = database.query(true, "Gate_DoubleDiscValve", colums, null, null, null, null, null, null);
        }else if(CheckValveTitle.ValveTopTitle.equals("Solid Wedge Gate Valve")) {
            myCursor = database.query(true, "Gate_SolidWedgeValve", colums, null, null, null, null, null, null);
        }else if(CheckValveTitle.ValveTopTitle.equals("Through Conduit Gate Valve")) {
            myCursor = database.query(true, "Gate_ThroughConduitValve", colums, null, null, null, null, null, null);
        }else{
            // Any unmatched title falls back to the double disc table instead of failing.
            myCursor = database.query(true, "Gate_DoubleDiscValve", colums, null, null, null, null, null, null);
        }
        if (myCursor.getCount() > 0) {
            while (myCursor.moveToNext()) {
                int index = myCursor.getColumnIndex("Valve_Size");
                String strValveSize = myCursor.getString(index);
                listValveSize.add(strValveSize);
            }
        }
        myCursor.close();
        return listValveSize;
    }
    /**
     * For each inch size, this finds the first NPS row whose NPS_INCH text equals it exactly and
     * keeps that row's NPS_mm. For example, sizes ["2","3"] against NPS rows ("2","50") and
     * ("3","80") give ["50","80"]. A size with no match is dropped, so the result can be shorter
     * than findValveSize() and its positions may no longer line up with it.
     */
    public List<String> findValveSize_mm(){
        List<String> listValveSize = findValveSize();
        List<String> listValueSize_MM = new ArrayList<String>();
        List<NPS_Var> list_MM = findValveSize_NPS_MM();
        // Two database queries run on each call, and the nested scan costs sizes times NPS rows.
        for(int temp1 = 0; temp1<listValveSize.size(); temp1++){
            for(int temp2=0; temp2<list_MM.size(); temp2++){
                if(listValveSize.get(temp1).equals(list_MM.get(temp2).getStrNPS_INCH())){
                    listValueSize_MM.add(list_MM.get(temp2).getStrNPS_mm());
                    // Stops at the first match, so if NPS_INCH values repeat, the earlier row
                    // wins.
                    break;
                }
            }

        }
        return listValueSize_MM;
    }
    /**
     * Reads every distinct row of the NPS table into NPS_Var objects, pairing the NPS_INCH and
     * NPS_MM columns by row.
     */
    public List<NPS_Var> findValveSize_NPS_MM(){
        List<NPS_Var> listValve_NPS_Size = new ArrayList<NPS_Var>();
        // A null column array selects all columns, and DISTINCT then applies to whole rows.
        Cursor myCursor = database.query(true, "NPS", null, null, null, null, null, null, null);
        if( myCursor.getCount() > 0 ){
            while (myCursor.moveToNext()) {
                NPS_Var variables = new NPS_Var();
                variables.setStrNPS_INCH(myCursor.getString(myCursor.getColumnIndex("NPS_INCH")));
                variables.setStrNPS_mm(myCursor.getString(myCursor.getColumnIndex("NPS_MM")));
                listValve_NPS_Size.add(variables);
            }
        }
        myCursor.close();
        return listValve_NPS_Size;
    }


    /**
     * The where argument is a raw selection clause without the WHERE keyword and without bound
     * arguments; passing null returns every distinct Class_Type in the table.
     */
    public List<String> valveClassType(String where){
        String[] colums = { "Class_Type" };
        List<String> listValveType = new ArrayList<String>();
        Cursor myCursor;
        if(CheckValveTitle.ValveTopTitle.equals("Double Disc Gate Valve")) {
            myCursor = database.query(true, "Gate_DoubleDiscValve", colums, where, null, null, null, null, null);
        }else if(CheckValveTitle.ValveTopTitle.equals("Solid Wedge Gate Valve")) {
            myCursor = database.query(true, "Gate_SolidWedgeValve", colums, where, null, null, null, null, null);
        }else if(CheckValveTitle.ValveTopTitle.equals("Through Conduit Gate Valve")) {
            myCursor = database.query(true, "Gate_ThroughConduitValve", colums, where, null, null, null, null, null);
        }else{
            myCursor = database.query(true, "Gate_DoubleDiscValve", colums, where, null, null, null, null, null);
        }
        if (myCursor.getCount() > 0) {
            while (myCursor.moveToNext()) {
                int index = myCursor.getColumnIndex("Class_Type");
                String strValveType = myCursor.getString(index);
                listValveType.add(strValveType);
            }
        }
        myCursor.close();
        return listValveType;
    }
    /**
     * Works like valveClassType, but on the Face_Type column, using the same title-based table
     * choice and where clause.
     */
    public List<String> valveFaceType(String where) {
        String[] colums = {"Face_Type"};
        List<String> listValveFaceType = new ArrayList<String>();
        Cursor myCursor;
        if (CheckValveTitle.ValveTopTitle.equals("Double Disc Gate Valve")) {
            myCursor = database.query(true, "Gate_DoubleDiscValve", colums, where, null, null, null, null, null);
        } else if (CheckValveTitle.ValveTopTitle.equals("Solid Wedge Gate Valve")) {
            myCursor = database.query(true, "Gate_SolidWedgeValve", colums, where, null, null, null, null, null);
        } else if (CheckValveTitle.ValveTopTitle.equals("Through Conduit Gate Valve")) {
            myCursor = database.query(true, "Gate_ThroughConduitValve", colums, where, null, null, null, null, null);
        } else {
            myCursor = database.query(true, "Gate_DoubleDiscValve", colums, where, null, null, null, null, null);
        }

        if (myCursor.getCount() > 0) {
            while (myCursor.moveToNext()) {
                int index = myCursor.getColumnIndex("Face_Type");
                String strValveFaceType = myCursor.getString(index);
                listValveFaceType.add(strValveFaceType);
            }

        }
        myCursor.close();
        return listValveFaceType;
    }
    /**
     * Returns the distinct Value entries matching where, each wrapped in a new Valve_ButterFly_Var
     * with only its value string set.
     */
    public List<Valve_ButterFly_Var> valveValue(String where){
        String[] colums = { "Value" };
        List<Valve_ButterFly_Var> listValveValue = new ArrayList<Valve_ButterFly_Var>();
        Cursor myCursor;
        if(CheckValveTitle.ValveTopTitle.equals("Double Disc Gate Valve")) {
            myCursor = database.query(true, "Gate_DoubleDiscValve", colums, where, null, null, null, null, null);
        }else if(CheckValveTitle.ValveTopTitle.equals("Solid Wedge Gate Valve")) {
            myCursor = database.query(true, "Gate_SolidWedgeValve", colums, where, null, null, null, null, null);
        }else if(CheckValveTitle.ValveTopTitle.equals("Through Conduit Gate Valve")) {
            myCursor = database.query(true, "Gate_ThroughConduitValve", colums, where, null, null, null, null, null);
        }else{
            myCursor = database.query(true, "Gate_DoubleDiscValve", colums, where, null, null, null, null, null);
        }
        if (myCursor.getCount() > 0) {
            while (myCursor.moveToNext()) {
                int index = myCursor.getColumnIndex("Value");
                Valve_ButterFly_Var valve_Var = new Valve_ButterFly_Var();
                valve_Var.setStrValue(myCursor.getString(index));
                listValveValue.add(valve_Var);
            }

        }
        myCursor.close();
        return listValveValue;
    }

}
