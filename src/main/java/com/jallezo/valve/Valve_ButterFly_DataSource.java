/*
 * Reads butterfly valve data from one of two tables, chosen anew on every query from the static
 * ValveInnerSubMenu.ValveTopTitle, so the title must be set before any query. Sizes, class types
 * and face types come back as the distinct values of one column. valveValue wraps the distinct
 * Value strings in Valve_ButterFly_Var objects, and findValveSize_mm maps sizes to mm through the
 * NPS table.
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

/**
 * Reads butterfly valve data: ButterflyLug for the lug title (which ends in a space),
 * Butterfly_Valve for the wafer title.
 */
public class Valve_ButterFly_DataSource {

    SQLiteDatabase database;
    SQLiteOpenHelper dbhelper;

    public Valve_ButterFly_DataSource(Context context) {
        dbhelper = new MRCDB_ValveOpenHelper(context);
    }

    public void open(){
        database = dbhelper.getWritableDatabase();
    }

    public void close(){
        dbhelper.close();
    }

    private String table(){
        // Only the exact wafer title picks Butterfly_Valve; any other title, the lug one included,
        // reads ButterflyLug.
        if(ValveInnerSubMenu.ValveTopTitle.equals("Wafer Butterfly Valve")) {
            return "Butterfly_Valve";
        }
        return "ButterflyLug";
    }

    private List<String> column(String column, String where){
        List<String> list = new ArrayList<String>();
        // The distinct flag keeps one copy of each value. The where text is passed as given, with
        // null reading the whole table.
        Cursor myCursor = database.query(true, table(), new String[] { column }, where, null, null, null, null, null);
        while (myCursor.moveToNext()) {
            list.add(myCursor.getString(myCursor.getColumnIndex(column)));
        }
        myCursor.close();
        return list;
    }

    public List<String> findValveSize(){
        return column("Valve_Size", null);
    }

    public List<String> findValveSize_mm(){
        List<String> listValveSize = findValveSize();
        List<String> listValueSize_MM = new ArrayList<String>();
        // Reads the whole NPS table into memory once instead of querying per size.
        Cursor myCursor = database.query(true, "NPS", null, null, null, null, null, null, null);
        List<NPS_Var> list_MM = new ArrayList<NPS_Var>();
        while (myCursor.moveToNext()) {
            NPS_Var variables = new NPS_Var();
            variables.setStrNPS_INCH(myCursor.getString(myCursor.getColumnIndex("NPS_INCH")));
            variables.setStrNPS_mm(myCursor.getString(myCursor.getColumnIndex("NPS_MM")));
            list_MM.add(variables);
        }
        myCursor.close();
        // For each size, the first NPS row with the same inch text gives the mm value. E.g. sizes
        // ["2", "5"] with only "2" in NPS give one mm entry, so positions can differ from
        // findValveSize.
        for(int temp1 = 0; temp1<listValveSize.size(); temp1++){
            for(int temp2=0; temp2<list_MM.size(); temp2++){
                if(listValveSize.get(temp1).equals(list_MM.get(temp2).getStrNPS_INCH())){
                    listValueSize_MM.add(list_MM.get(temp2).getStrNPS_mm());
                    break;
                }
            }
        }
        return listValueSize_MM;
    }

    public List<String> valveClassType(String where){
        return column("Class_Type", where);
    }

    public List<String> valveFaceType(String where) {
        return column("Face_Type", where);
    }

    public List<Valve_ButterFly_Var> valveValue(String where){
        List<Valve_ButterFly_Var> listValveValue = new ArrayList<Valve_ButterFly_Var>();
        // Only distinct Value strings are wrapped, so two matching rows with the same Value yield
        // one object.
        for (String value : column("Value", where)) {
            Valve_ButterFly_Var valve_Var = new Valve_ButterFly_Var();
            valve_Var.setStrValue(value);
            listValveValue.add(valve_Var);
        }
        return listValveValue;
    }

}
