/*
 * Robolectric tests for the search screen, which is reached from main menu row 10. Text typed into
 * its field filters a list of screen titles, and tapping a title starts the screen that title
 * names. The second test parses the search XML and sends each entry's class string, used as an
 * intent action, to resolve. openSearch rebuilds the path from the menu, so each test starts with
 * a fresh screen.
 */
package com.jallezo;

import static com.jallezo.AppTestSupport.resolve;
import static com.jallezo.AppTestSupport.start;
import static com.jallezo.AppTestSupport.startedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.jallezo.map.Map_StoreList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Starts the main menu by its action, taps row 10 and starts whatever intent the menu fired,
     * which is the same route a user takes.
     */
    private static MRC_Search openSearch() {
        MRC_PVFMenu menu = start(new Intent("com.example.jallezo.MRC_PVFMENU"));
        shadowOf(menu.getListView()).performItemClick(10);
        return start(startedBy(menu));
    }

    @Test
    public void aWordListsTheMatchingScreensAndATapOpensOne() {
        MRC_Search search = openSearch();
        EditText field = (EditText) search.findViewById(R.id.txtSearchText);
        ListView list = search.getListView();

        // The upper-case "STORE" still matches the mixed-case title, and the later "flange" check
        // compares in lower case, so the filter ignores case.
        field.setText("STORE");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Store Locator - branches map", list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(0);
        assertEquals(Map_StoreList.class, resolve(startedBy(search)));

        field.setText("flange");
        assertTrue(list.getAdapter().getCount() >= 4);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            assertTrue(list.getAdapter().getItem(i).toString().toLowerCase().contains("flange"));
        }

        // A word that matches nothing and the empty string both leave the list empty, so clearing
        // the field shows no entries rather than every one.
        field.setText("zzzz");
        assertEquals(0, list.getAdapter().getCount());
        field.setText("");
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void everyEntryOpensAScreenTheManifestDeclares() {
        for (MRC_Search_Var entry : new Search_JDOMParser().parseXML(AppTestSupport.app())) {
            // The loop asserts nothing itself, so the check rests entirely on what resolve does
            // with each intent.
            resolve(new Intent(entry.getDesc_Class()));
        }
    }
}
