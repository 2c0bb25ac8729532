/*
 * Holds the table and column names for the flange, ring joint, pipe inside diameter and bolt data
 * in MRC.db. It opens that file through SQLiteOpenHelper with the same name and version 12 as
 * MRCDB_FittingsOpenHelper. Creation and upgrade do nothing, so these tables must already be in
 * the file, and an open only stamps or keeps version 12.
 */
package com.jallezo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MRCDB_FlangeOpenHelper extends SQLiteOpenHelper
{
    private static final String DATABASE_NAME = "MRC.db";
    /**
     * Kept equal to the other helpers' version on MRC.db. A mismatch lets one helper stamp a
     * higher version, after which the others' default onDowngrade throws on open.
     */
    private static final int DATABASE_VERSION = 12;

    public static final String TABLE_ASME_FLANGES = "ASME_FLANGES";
    /**
     * The ASME columns are paired by _MM and _INCHES suffix, so switching units changes which
     * member of a pair is read. ANSI_CLASS and NO_HOLES have no such pair.
     */
    public static final String ASME_ANSI_CLASS = "ANSI_CLASS";
    public static final String ASME_NO_HOLES = "NO_HOLES";
    public static final String ASME_DIAMETER_HOLES_MM = "DIAMETER_HOLES_MM";
    public static final String ASME_DIAMETER_HOLES_INCHES = "DIAMETER_HOLES_INCHES";
    public static final String ASME_NPS_MM = "NPS_MM";
    public static final String ASME_NPS_INCHES = "NPS_INCHES";
    public static final String ASME_D_MM = "D_MM";
    public static final String ASME_D_INCHES = "D_INCHES";
    public static final String ASME_BOLT_CIRCLE_DIAMETER_MM = "BOLT_CIRCLE_DIAMETER_MM";
    public static final String ASME_BOLT_CIRCLE_DIAMETER_INCHES = "BOLT_CIRCLE_DIAMETER_INCHES";
    public static final String ASME_R_INCHES = "R_INCHES";
    public static final String ASME_R_MM = "R_MM";
    public static final String ASME_C_MM = "C_MM";
    public static final String ASME_C_INCHES = "C_INCHES";
    public static final String ASME_X_MM = "X_MM";
    public static final String ASME_X_INCHES = "X_INCHES";
    public static final String ASME_OD_MM = "OD_MM";
    public static final String ASME_OD_INCHES = "OD_INCHES";
    public static final String ASME_B1_MM = "B1_MM";
    public static final String ASME_B1_INCHES = "B1_INCHES";
    public static final String ASME_B2_MM = "B2_MM";
    public static final String ASME_B2_INCHES = "B2_INCHES";
    public static final String ASME_Y1_MM = "Y1_MM";
    public static final String ASME_Y1_INCHES = "Y1_INCHES";
    public static final String ASME_Y2_MM = "Y2_MM";
    public static final String ASME_Y2_INCHES = "Y2_INCHES";
    public static final String ASME_Y3_MM = "Y3_MM";
    public static final String ASME_Y3_INCHES = "Y3_INCHES";

    public static final String TABLE_RING_JOINTS = "RING_JOINTS";
    public static final String RJ_NPS = "NPS";
    public static final String RJ_ANSI_PRESSURE = "ANSI_PRESSURE";
    public static final String RJ_PITCH_DIAMETER = "PITCH_DIAMETER";
    public static final String RJ_RAISEDFACE_DIAMETER = "RAISEDFACE_DIAMETER";
    public static final String RJ_GROOVE_WIDTH = "GROOVE_WIDTH";
    public static final String RJ_GROOVE_DEPTH = "GROOVE_DEPTH";
    public static final String RJ_DISTANCE = "DISTANCE";
    public static final String RJ_RING_WIDTH = "RING_WIDTH";
    public static final String RJ_RING_OVAL = "RING_OVAL";
    public static final String RJ_RING_FLATRING = "RING_FLATRING";
    public static final String RJ_RING_OCTAGONAL = "RING_OCTAGONAL";
    public static final String RJ_RING_NUMBER = "RING_NUMBER";

    public static final String TABLE_API_FLANGES = "API_FLANGES";
    /**
     * API_NPS and RJ_NPS both hold "NPS", the same text as TABLE_NPS, so the table named in the
     * query decides which NPS column is meant.
     */
    public static final String API_NPS = "NPS";
    public static final String API_NPS_OLD = "NPS_OLD";
    public static final String API_SIZE = "SIZE";
    public static final String API_A = "A";
    public static final String API_LENGTH = "LENGTH";
    public static final String API_PG = "PG";
    public static final String API_E = "E";
    public static final String API_D = "D";
    public static final String API_T = "T";
    public static final String API_RINGNO = "RINGNO";
    public static final String API_NO = "NO";
    public static final String API_Type = "TYPE";
    public static final String API = "API";

    /**
     * TABLE_NPS, NPS_INCH and NPS_MM carry the same strings as the MRCDB_FittingsOpenHelper
     * constants of those names, so either class can build a query on this table.
     */
    public static final String TABLE_NPS = "NPS";
    public static final String NPS_INCH = "NPS_INCH";
    public static final String NPS_MM = "NPS_MM";

    public static final String TABLE_PIPE_INSIDE_DIAMETER_INCHES = "PIPE_INSIDE_DIAMETER_INCHES";
    public static final String ASME_P_Nominal_Pipe_Size = "Nominal_Pipe_Size";
    public static final String ASME_P_OD = "OD";
    public static final String ASME_P_GAS_DIST = "GAS_DIST";
    public static final String ASME_P_XXH = "XXH";
    public static final String ASME_P_SCH_160 = "SCH_160";
    public static final String ASME_P_SCH_140 = "SCH_140";
    public static final String ASME_P_SCH_120 = "SCH_120";
    public static final String ASME_P_SCH_100 = "SCH_100";
    public static final String ASME_P_XH_80S = "XH_80S";
    public static final String ASME_P_SCH_80 = "SCH_80";
    public static final String ASME_P_SCH_60 = "SCH_60";
    public static final String ASME_P_STD_40S = "STD_40S";
    public static final String ASME_P_SCH_40 = "SCH_40";
    public static final String ASME_P_SCH_30 = "SCH_30";
    public static final String ASME_P_SCH_20 = "SCH_20";
    public static final String ASME_P_SCH_10S = "SCH_10S";
    public static final String ASME_P_SCH_10 = "SCH_10";
    public static final String ASME_P_SCH_5S = "SCH_5S";

    public static final String TABLE_BOLTS = "BOLTS";
    public static final String BOLTS_dia_inch = "dia_inch";
    public static final String BOLTS_dia_mm = "dia_mm";
    /**
     * BOLTS_INCH holds the value nps_inch and pairs with BOLTS_nps_mm; the dia_inch and dia_mm
     * columns are separate from it.
     */
    public static final String BOLTS_INCH = "nps_inch";
    public static final String BOLTS_nps_mm = "nps_mm";
    public static final String BOLTS_weight = "weight";
    public static final String BOLTS_no_of_studs = "no_of_studs";
    public static final String BOLTS_bl_of_rf_inch = "bl_of_rf_inch";
    public static final String BOLTS_bl_of_rf_mm = "bl_of_rf_mm";
    public static final String BOLTS_bl_of_rj_inch = "bl_of_rj_inch";
    public static final String BOLTS_bl_of_rj_mm = "bl_of_rj_mm";

    /**
     * Opens nothing yet: the database is opened by the first getReadableDatabase or
     * getWritableDatabase call, and the null factory gives default cursors.
     */
    public MRCDB_FlangeOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Called only for a file with stored version 0. It adds no tables, so a new empty file stays
     * without the flange tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // does nothing
    }

    /**
     * Called for a stored version below 12. With no body, the file keeps its schema and rows, and
     * only the version number moves to 12.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The base onOpen is empty, so each open adds no setup beyond the version check already done.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }
}
