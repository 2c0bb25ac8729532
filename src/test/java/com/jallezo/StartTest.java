/*
 * Checks the start of the app: the launcher activity hands on to the disclaimer, accepting the
 * disclaimer opens the twelve-row main menu, and each menu row fires the expected action. It also
 * opens the database file the helper installs and reads a row directly. afterSplash is also used
 * by StartApp to get past the splash thread.
 */
package com.jallezo;

import static com.jallezo.AppTestSupport.app;
import static com.jallezo.AppTestSupport.follow;
import static com.jallezo.AppTestSupport.resolve;
import static com.jallezo.AppTestSupport.start;
import static com.jallezo.AppTestSupport.startedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.widget.ListView;
import android.widget.TextView;

import com.jallezo.db.MRCDB_DatabaseOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Entry i is the simple class name expected for menu row i and pairs with
     * MRC_PVFMenu.MENU_ACTIONS[i]. Both arrays need at least 12 entries because the loop below
     * runs over rows 0 to 11.
     */
    private static final String[] ROW_SCREENS = {"SubMenu", "ValveSubMenu", "Fittings_SubMenu",
            "Flanges_Bolting_SubMenu", "OCTG_SubMenu", "S_S_SubMenu", "Formulas_Conversions_SubMenu", "DefAbb",
            "Map_StoreList", "MRC_Note", "MRC_Search", "AboutMRC"};

    /** Waits for the splash thread to start its next screen. */
    static Intent afterSplash(Activity splash) throws InterruptedException {
        // Polls every 100 ms until an activity has been started or SystemClock's uptime passes
        // 10000 ms beyond the first reading. If nothing has started by then it returns null, and
        // the caller's first use of the intent fails.
        long end = SystemClock.uptimeMillis() + 10000;
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null && SystemClock.uptimeMillis() < end) {
            Thread.sleep(100);
        }
        return next;
    }

    @Test
    public void launcherGoesThroughSplashAndDisclaimerToTheMainMenu() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        Activity splash = start(launch);
        assertEquals(MainActivity.class, splash.getClass());

        Intent toDisclaimer = afterSplash(splash);
        assertEquals("com.example.jallezo.DISCLAIMER", toDisclaimer.getAction());
        // The splash finishes itself as it hands over, so it does not stay under the disclaimer.
        assertTrue(splash.isFinishing());
        Activity disclaimer = start(toDisclaimer);
        TextView text = (TextView) disclaimer.findViewById(R.id.txtDisclaimer);
        assertTrue(text.getText().toString().contains("reference"));

        disclaimer.findViewById(R.id.btnDisclaimerAccept).performClick();
        MRC_PVFMenu menu = follow(disclaimer);
        ListView list = menu.getListView();
        assertEquals(12, list.getAdapter().getCount());
        assertEquals("Pipe", list.getAdapter().getItem(0));
        assertEquals("About", list.getAdapter().getItem(11));

        // Each click is checked twice: by the raw action string, and by the class the manifest
        // resolves that action to.
        for (int row = 0; row < 12; row++) {
            shadowOf(list).performItemClick(row);
            Intent opened = startedBy(menu);
            assertEquals(MRC_PVFMenu.MENU_ACTIONS[row], opened.getAction());
            assertEquals(ROW_SCREENS[row], resolve(opened).getSimpleName());
        }
    }

    @Test
    public void databaseIsInstalledFromTheAsset() throws Exception {
        // After createDataBase, MRC.db must exist at the app's database path. The test opens that
        // file read-only, straight through SQLiteDatabase, without the helper.
        new MRCDB_DatabaseOpenHelper(app()).createDataBase();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app().getDatabasePath("MRC.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        Cursor c = db.rawQuery("SELECT NPS_MM FROM NPS WHERE NPS_INCH = ?", new String[]{"1/2"});
        assertTrue(c.moveToFirst());
        assertEquals("15", c.getString(0));
        // getVersion reads SQLite's user_version, so the installed file must carry 12.
        assertEquals(12, db.getVersion());
        // The cursor is closed before the database it reads from.
        c.close();
        db.close();
    }
}
