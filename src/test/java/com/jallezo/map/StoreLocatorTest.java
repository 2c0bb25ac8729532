/*
 * Tests the store locator, reached from main menu row 8. The store list shows branches from the
 * installed database. A search text plus Show Map starts the map screen, which is built through an
 * ActivityController so its lifecycle can be moved on. The markers and the info-window adapter are
 * private to the map object, so field reads them by reflection. Pausing and stopping the map
 * writes the camera position into shared preferences.
 */
package com.jallezo.map;

import static com.jallezo.AppTestSupport.app;
import static com.jallezo.AppTestSupport.installDatabase;
import static com.jallezo.AppTestSupport.resolve;
import static com.jallezo.AppTestSupport.start;
import static com.jallezo.AppTestSupport.startedBy;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.jallezo.MRC_PVFMenu;
import com.jallezo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreLocatorTest {

    private static Map_StoreList openStoreList() throws Exception {
        // The database is installed before the menu starts, so the list has branches to show.
        installDatabase();
        MRC_PVFMenu menu = start(new Intent("com.example.jallezo.MRC_PVFMENU"));
        shadowOf(menu.getListView()).performItemClick(8);
        return start(startedBy(menu));
    }

    /** Searches for the text and runs the map the store list opens. */
    private static ActivityController<Map_ShowMap> search(String text) throws Exception {
        Map_StoreList list = openStoreList();
        ((EditText) list.findViewById(R.id.map_txtSearch)).setText(text);
        list.findViewById(R.id.map_btnShowMap).performClick();
        Intent showMap = startedBy(list);
        assertEquals(Map_ShowMap.class, resolve(showMap));
        // setup() moves the map screen through create, start and resume. Idling the main looper
        // then runs the work the screen posted there before the markers are read.
        ActivityController<Map_ShowMap> map = Robolectric.buildActivity(Map_ShowMap.class, showMap).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The controller is returned rather than the activity so a test can continue the
        // lifecycle, as the camera test does with pause and stop.
        return map;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField only sees fields declared on the runtime class itself, not inherited
        // ones, and throws NoSuchFieldException for any other name.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
        // assignment rather than here.
        return (T) field.get(owner);
    }

    @Test
    public void storeListShowsEveryBranch() throws Exception {
        ListView list = (ListView) openStoreList().findViewById(R.id.map_lstStores);
        // Six branches are listed. The first row's view is built with a null convertView to read
        // its name and address.
        assertEquals(6, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Houston Downtown", ((TextView) row.findViewById(R.id.map_txtBranchName)).getText().toString());
        assertEquals("1200 Main Street, Houston, TX 77002",
                ((TextView) row.findViewById(R.id.map_txtAddress)).getText().toString());
    }

    @Test
    public void stateSearchShowsThatStatesBranchesWithNameAndPhone() throws Exception {
        // "la" selects two branches. The info window built for the second marker shows its branch
        // name and a "Phone: " line.
        Map_ShowMap map = search("la").get();
        List<Marker> markers = field(map.mMap, "markers");
        assertEquals(2, markers.size());
        GoogleMap.InfoWindowAdapter adapter = field(map.mMap, "infoWindowAdapter");
        View info = adapter.getInfoContents(markers.get(1));
        assertEquals("Houma Yard", ((TextView) info.findViewById(R.id.map_BranchName)).getText().toString());
        assertEquals("Phone: 985-555-0133", ((TextView) info.findViewById(R.id.map_PhoneNumber)).getText().toString());
    }

    @Test
    public void emptySearchShowsEveryBranchAndLeavingSavesTheCamera() throws Exception {
        // A search of only spaces counts as empty and places all six markers.
        ActivityController<Map_ShowMap> map = search("  ");
        List<Marker> markers = field(map.get().mMap, "markers");
        assertEquals(6, markers.size());

        map.pause().stop();
        SharedPreferences saved = app().getSharedPreferences(MapStateManager.PREFS_NAME, Context.MODE_PRIVATE);
        // The floats are read back with 0 as the default, so a missing key fails. Latitude and
        // longitude are compared within 1e-5, and the zoom must be exactly 1.
        assertEquals(29.755486f, saved.getFloat(MapStateManager.LATITUDE, 0), 1e-5f);
        assertEquals(-95.361651f, saved.getFloat(MapStateManager.LONGITUDE, 0), 1e-5f);
        assertEquals(1f, saved.getFloat(MapStateManager.ZOOM, 0), 0f);
    }
}
