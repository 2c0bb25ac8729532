/*
 * Opens the definitions screen from main menu row 7 and compares every row of its list with the
 * DEFINITIONS_ABBREVIATIONS table. The table is read straight from the installed MRC.db. Rows are
 * paired by position, so the list must keep the order in which the query returns rows.
 */
package com.jallezo.definitions_abbreviations;

import static com.jallezo.AppTestSupport.app;
import static com.jallezo.AppTestSupport.follow;
import static com.jallezo.AppTestSupport.installDatabase;
import static com.jallezo.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jallezo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefAbbTest {

    @Test
    public void listsEveryTermWithItsMeaning() throws Exception {
        // The database is installed before any screen starts, so the list has rows to read.
        installDatabase();
        ListActivity main = start(new Intent("com.example.jallezo.MRC_PVFMENU"));
        shadowOf(main.getListView()).performItemClick(7);
        DefAbb defAbb = follow(main);

        ListView list = (ListView) defAbb.findViewById(R.id.Definitions_AlstDef);
        ListAdapter adapter = list.getAdapter();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app().getDatabasePath("MRC.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        Cursor c = db.rawQuery("SELECT Title, Value FROM DEFINITIONS_ABBREVIATIONS", null);
        // Requiring at least one row keeps an empty table and an empty list from passing together.
        assertTrue(c.getCount() > 0);
        assertEquals(c.getCount(), adapter.getCount());
        while (c.moveToNext()) {
            // The adapter position comes from the cursor position. Passing a null convertView
            // builds a new row view each time.
            View row = adapter.getView(c.getPosition(), null, list);
            // The screen shows each title and value with one leading space.
            assertEquals(" " + c.getString(0), ((TextView) row.findViewById(R.id.defA_txtTitle)).getText().toString());
            assertEquals(" " + c.getString(1), ((TextView) row.findViewById(R.id.defA_txtValue)).getText().toString());
        }
        c.close();
        db.close();
    }
}
