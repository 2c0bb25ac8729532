/*
 * Holds the table and column names used to query the fittings data in MRC.db, and opens that file
 * through Android's SQLiteOpenHelper. The helper creates and migrates nothing: onCreate and
 * onUpgrade are empty, so the tables must already be in the file, and opening it only records
 * version 12. The name constants are plain strings, and many share a value ("A", "NPS", "CLASS",
 * "WEIGHT") because they name like-named columns in different tables. The table named in the
 * query, not the constant, decides which column is read.
 */
package com.jallezo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MRCDB_FittingsOpenHelper extends SQLiteOpenHelper
{
    /**
     * MRCDB_FlangeOpenHelper, MRCDB_MapOpenHelper, MRCDB_OCTGOpenHelper and MRCDB_SSTD_OpenHelper
     * open the same file name, so all of them read and write one database rather than separate
     * ones.
     */
    private static final String DATABASE_NAME = "MRC.db";
    /**
     * Must stay equal to the version in the other helpers on MRC.db. If one helper raises it,
     * opening through that helper stamps the file with the higher number, and a helper still at 12
     * then hits SQLiteOpenHelper's default onDowngrade, which throws.
     */
    private static final int DATABASE_VERSION = 12;

    public static final String TABLE_LAPJOINT_STUBEND = "LAPJOINT_STUBEND";
    public static final String Fitting_Type = "FITTING";
    /**
     * SQLite matches column names without regard to case, so RADIUS here and radius in
     * Fittings_Radius reach the same column of a given table.
     */
    public static final String Radius = "RADIUS";
    public static final String NPS = "NPS";
    public static final String NPS_INCH = "NPS_INCH";
    public static final String NPS_MM = "NPS_MM";
    /**
     * Differs from Fittings_OAE_NPS (nomPipeSize) by the underscore, so the two name separate
     * columns and cannot stand in for each other.
     */
    public static final String NP_Size = "nomPipe_Size";
    public static final String OD = "OD";
    public static final String OD_MM = "OD_MM";
    public static final String Fittings_LSType = "type";
    public static final String Fittings_ABCType = "typeStubEnd";
    public static final String Fittings_Diameter = "diameter";
    public static final String Fittings_Schedule = "schedule";
    public static final String Fittings_Radius = "radius";

    public static final String TABLE_FITTINGS = "FITTINGS";
    /**
     * FittingA, Fittings_OAE_A, Threaded_F_A and the other _A constants all hold "A". Picking the
     * wrong one still gives a valid query, so only the table named in the query decides which data
     * comes back.
     */
    public static final String FittingA = "A";
    public static final String FittingA_MM = "A_MM";
    public static final String FittingC = "C";
    public static final String FittingC_MM = "C_MM";
    public static final String FittingE = "E";
    public static final String FittingE_MM = "E_MM";
    public static final String FittingK = "K";
    public static final String FittingK_MM = "K_MM";
    public static final String FittingB = "B";
    public static final String FittingB_MM = "B_MM";
    public static final String FittingH = "H";
    public static final String Outlet = "OUTLET";
    public static final String Outlet_MM = "OUTLET_MM";

    public static final String Fittings_OAE_NPS = "nomPipeSize";
    public static final String Fittings_OAE_A = "A";
    public static final String Fittings_OAE_B = "B";
    public static final String Fittings_OAE_C = "C";
    public static final String Fittings_OAE_D = "D";
    public static final String Fittings_OAE_E = "E";
    public static final String Fittings_OAE_F = "F";
    public static final String Fittings_OAE_G = "G";
    public static final String Fittings_OAE_AA = "AA";
    public static final String Fittings_OAE_BB = "BB";
    public static final String Fittings_OAE_CC = "CC";
    public static final String Fittings_OAE_DD = "DD";
    public static final String Fittings_OAE_EE = "EE";
    public static final String Fittings_OAE_FF = "FF";
    public static final String Fittings_OAE_GG = "GG";

    public static final String TABLE_SOCKET_WELD_FITTINGS = "SOCKET_WELD_FITTINGS";

    public static final String TABLE_SOCKET_WELD_REDUCERS_INSERTS = "SOCKET_WELD_REDUCERS_INSERTS";

    public static final String TABLE_THREADED_FITTINGS = "THREADED_FITTINGS";
    public static final String Threaded_F_Class = "CLASS";
    public static final String Threaded_F_Type = "TYPE";
    public static final String Threaded_F_NPS = "NPS";
    public static final String Threaded_F_A = "A";
    public static final String Threaded_F_B = "B";
    public static final String Threaded_F_F = "F";
    public static final String Threaded_F_H = "H";
    public static final String Threaded_F_J = "J";
    public static final String Threaded_F_K = "K";
    public static final String Threaded_F_L = "L";
    public static final String Threaded_F_Weight = "WEIGHT";

    public static final String TABLE_THREADED_COUPLINGS = "THREADED_COUPLINGS";
    public static final String Threaded_TC_Class = "CLASS";
    public static final String Threaded_TC_Type = "TYPE";
    public static final String Threaded_TC_NPS = "NPS";
    public static final String Threaded_TC_A = "A";
    public static final String Threaded_TC_B = "B";
    public static final String Threaded_TC_C = "C";
    public static final String Threaded_TC_D = "D";
    public static final String Threaded_TC_Weight = "WEIGHT";

    public static final String TABLE_THREADED_PLUGS_BUSHINGS = "THREADED_PLUGS_BUSHINGS";
    public static final String Threaded_PB_Class = "CLASS";
    public static final String Threaded_PB_Type = "TYPE";
    public static final String Threaded_PB_NPS = "NPS";
    public static final String Threaded_PB_A = "A";
    public static final String Threaded_PB_B = "B";
    public static final String Threaded_PB_C = "C";
    public static final String Threaded_PB_D = "D";
    public static final String Threaded_PB_E = "E";
    public static final String Threaded_PB_F = "F";
    public static final String Threaded_PB_G = "G";
    public static final String Threaded_PB_H = "H";
    public static final String Threaded_PB_J = "J";
    public static final String Threaded_PB_K = "K";
    public static final String Threaded_PB_L = "L";
    public static final String Threaded_PB_M = "M";
    public static final String Threaded_PB_Weight = "WEIGHT";

    public static final String TABLE_ODD_ANGLE_ELBOW = "ODD_ANGLE_ELBOW";
    public static final String Tolerances_NPS = "NPS";
    public static final String Tolerances_DN = "DN";
    public static final String Tolerances_OD = "OD";
    public static final String Tolerances_OD_M = "OD_M";
    public static final String Tolerances_E = "E";
    public static final String Tolerances_E_M = "E_M";
    public static final String Tolerances_A_B_3R = "A_B_3R";
    public static final String Tolerances_A_B_3R_M = "A_B_3R_M";
    /**
     * Values that begin with a digit, such as 180_O and 180_U, are not valid bare SQL identifiers
     * and have to be quoted when put into a query. Tolerances_180_K holds T180_K, which needs no
     * quoting.
     */
    public static final String Tolerances_180_O = "180_O";
    public static final String Tolerances_180_O_M = "180_O_M";
    public static final String Tolerances_F_H = "F_H";
    public static final String Tolerances_F_H_M = "F_H_M";
    public static final String Tolerances_Lap_G = "Lap_G";
    public static final String Tolerances_Lap_G_M = "Lap_G_M";

    public static final String FittingM_TEE = "M_TEE";
    public static final String FittingC_TEE = "C_TEE";

    /**
     * The table name NPS equals the NPS column constants, so in a join, writing NPS.NPS names this
     * table's column explicitly.
     */
    public static final String TABLE_NPS = "NPS";

    public static final String TABLE_SOCKET_WELD_COUPLINGS = "SOCKET_WELD_COUPLINGS";

    public static final String TABLE_TOLERANCES = "TOLERANCES";
    public static final String Tolerances_A_B_C_M_LR = "A_B_C_M_LR";
    public static final String Tolerances_A_B_C_M_LR_M = "A_B_C_M_LR_M";
    public static final String Tolerances_180_K = "T180_K";
    public static final String Tolerances_180_K_M = "T180_K_M";
    public static final String Tolerances_180_U = "180_U";
    public static final String Tolerances_180_U_M = "180_U_M";

    public static final String Threaded_SWI_Class = "CLASS";
    public static final String Threaded_SWI_Type = "TYPE";
    public static final String Threaded_SWI_NPS = "NPS";
    public static final String Threaded_SWI_A = "A";
    public static final String Threaded_SWI_B = "B";
    public static final String Threaded_SWI_C = "C";
    public static final String Threaded_SWI_D = "D";
    public static final String Threaded_SWI_E = "E";

    public static final String Threaded_STCL_Class = "CLASS";
    public static final String Threaded_STCL_Type = "TYPE";
    public static final String Threaded_STCL_NPS = "NPS";
    public static final String Threaded_STCL_A = "A";
    public static final String Threaded_STCL_B = "B";
    public static final String Threaded_STCL_C = "C";
    public static final String Threaded_STCL_D = "D";
    public static final String Threaded_STCL_E = "E";
    public static final String Threaded_STCL_F = "F";
    public static final String Threaded_STCL_G = "G";
    public static final String Threaded_STCL_K = "K";
    public static final String Threaded_STCL_L = "L";
    public static final String Threaded_STCL_Weight = "WEIGHT";

    public static final String Threaded_SCRC_Class = "CLASS";
    public static final String Threaded_SCRC_Type = "TYPE";
    public static final String Threaded_SCRC_NPS = "NPS";
    public static final String Threaded_SCRC_A = "A";
    public static final String Threaded_SCRC_B = "B";
    public static final String Threaded_SCRC_C = "C";
    public static final String Threaded_SCRC_D = "D";
    public static final String Threaded_SCRC_E = "E";
    public static final String Threaded_SCRC_F = "F";
    public static final String Threaded_SCRC_AA = "AA";
    public static final String Threaded_SCRC_Weight = "WEIGHT";

    public static final String Threaded_TSW_Class = "CLASS";
    public static final String Threaded_TSW_Type = "TYPE";
    public static final String Threaded_TSW_NPS = "NPS";
    public static final String Threaded_TSW_A = "A";
    public static final String Threaded_TSW_B = "B";
    public static final String Threaded_TSW_C = "C";
    public static final String Threaded_TSW_D = "D";
    public static final String Threaded_TSW_E = "E";
    public static final String Threaded_TSW_F = "F";
    public static final String Threaded_TSW_Weight = "WEIGHT";

    public static final String TABLE_UNIONS_THREADED_SOCKET_WELD = "UNIONS_THREADED_SOCKET_WELD";
    public static final String Fittings_LapThickness = "lapThickness";
    public static final String Fittings_Length = "length";
    public static final String Fittings_OutsideDiameter = "outsideDiameter";
    public static final String Fittings_InsideDiameter = "insideDiameter";
    public static final String Fittings_WallThickness = "wallThickness";


    /**
     * Stores only the name, the version and a null cursor factory, so default cursors are used.
     * The file is not opened until getReadableDatabase or getWritableDatabase is called, and that
     * first call is where onCreate, onUpgrade and onOpen run.
     */
    public MRCDB_FittingsOpenHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the file has stored version 0, inside a transaction after which the version
     * is set to 12. Since it adds nothing, a file without the fittings tables stays without them,
     * and queries then fail with no such table.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // does nothing
    }

    /**
     * Runs when the stored version is below 12. The framework then writes 12 into the file, so
     * existing tables and rows stay exactly as they were, and raising DATABASE_VERSION alone
     * changes no schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Runs on each open, after any create or upgrade step. The base method is empty, so this adds
     * no setup such as foreign key or WAL settings.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }
}
