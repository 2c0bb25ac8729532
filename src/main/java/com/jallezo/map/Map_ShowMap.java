/*
 * Shows stores from a local data source as markers on a Google map. onCreate inflates a shared
 * info-window view, opens Map_ShowMap_DataSource and, if Google Play services are available, asks
 * the map fragment for the map. onMapReady stores the map and calls displaymarker, which loads
 * either a search-filtered or a full store list into the static lstStoreData. It adds one marker
 * per store, tagged with its list index, and an info-window adapter reads that index back to show
 * the store's name and phone. The data source stays open from onCreate until onDestroy, and the
 * map's state is handed to MapStateManager in onStop.
 */
package com.jallezo.map;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jallezo.R;
import com.jallezo.db.MRCDB_MapOpenHelper;

import java.io.IOException;
import java.util.List;

/**
 * Implementing OnMapReadyCallback is what lets initMap pass this activity to getMapAsync, so
 * onMapReady is where the marker setup actually starts.
 */
public class Map_ShowMap extends FragmentActivity implements
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private static final String LOGTAG = "Maps";

    /**
     * Request code given to the Play services error dialog in servicesOK, so a result from that
     * dialog can be told apart from other requests.
     */
    private static final int GPS_ERRORDIALOG_REQUEST = 9001;
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9002;

    private static final float DEFAULTZOOM = 10;

    // Google map object
    GoogleMap mMap;

    // Location fields
    Button mapDirection;
    TextView tvLat;
    TextView tvLng;
    String searchVal;
    Map_ShowMap_DataSource datasource;

    /************************************************************************************/
    //for infoWindowAdapter
    View v;

    /************************************************************************************/

    // MRC lat/lng
    private static final double MRCGLOBAL_LAT = 29.755486;
    private static final double MRCGLOBAL_LNG = -95.361651;
    // Development lat/lng
    private static final double SYDNEY_LAT = -33.867487;
    private static final double SYDNEY_LNG = 151.20699;

    private static final double DC_LAT = 38.939176;
    private static final double DC_LNG = -77.013488;

    private static final double SEATTLE_LAT = 47.60621;
    private static final double SEATTLE_LNG = -122.33207;

    private static final double NEWYORK_LAT = 40.714353;
    private static final double NEWYORK_LNG = -74.005973;

    private final LatLngBounds USA = new LatLngBounds(new LatLng(DC_LAT, DC_LNG), new LatLng(SEATTLE_LAT, SEATTLE_LNG));


    MRCDB_MapOpenHelper myDbHelper;
    static int ListIndex;

    /**
     * Written by displaymarker and read by the info-window adapter, so marker snippets are indexes
     * into this list and stay valid only while it is not replaced.
     */
    public static List<Map_ShowMap_Var> lstStoreData;
    static int i;

    private int locationIndex;
    /************************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // for infowindow
        v = getLayoutInflater().inflate(R.layout.map_infowindow, null);
        // These two text views belong to the single inflated view v, which every info window
        // reuses; each popup overwrites their text before v is returned.
        tvLat = (TextView) v.findViewById(R.id.map_BranchName);
        tvLng = (TextView) v.findViewById(R.id.map_PhoneNumber);
        // open the store data source
        searchVal = "";
        // Opened once per activity instance and closed in onDestroy; displaymarker relies on it
        // being open when the map becomes ready.
        datasource = new Map_ShowMap_DataSource(this);
        datasource.open();

        // Without Play services the map layout is never set, and the store list layout is shown
        // instead, so no map or markers exist in that case.
        if (servicesOK()) {
            setContentView(R.layout.map_showmap);
            if (initMap()) {
                // keep the soft keyboard hidden while the map is shown
                this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        } else {
            setContentView(R.layout.map_storelist);
        }
    }

    public boolean servicesOK() {
        // Returns true only for ConnectionResult.SUCCESS; a user-recoverable error shows Google's
        // fix-it dialog, any other error shows a toast, and both of those cases return false.
        int isAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);

        if (isAvailable == ConnectionResult.SUCCESS) {
            return true;
        }
        else if (GooglePlayServicesUtil.isUserRecoverableError(isAvailable)) {
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(isAvailable, this, GPS_ERRORDIALOG_REQUEST);
            dialog.show();
        } else {
            Toast.makeText(this, "Can't connect to Google Play services", Toast.LENGTH_SHORT).show();
        }

        return false;
    }

    private Boolean initMap() {

        if (mMap == null) {
            SupportMapFragment mapFrag = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            // getMapAsync delivers the map later through onMapReady, so on a first call mMap is
            // still null here and the method returns false.
            mapFrag.getMapAsync(this);
        }
        return (mMap != null);
    }

    public void geoLocate(View v) throws IOException {

    }

    private void hideSoftKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for the window that owns the given view, with no extra flags.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    @Override
    public void onConnected(Bundle dataBundle) {

    }

    public void displaymarker() {
        // check for search value
        searchVal = getIntent().getStringExtra("SearchVal");

        // A non-empty "SearchVal" extra from the starting intent selects the filtered query; a
        // missing or empty extra loads every store.
        if (null != searchVal && searchVal.length() > 0) {
            if (searchVal.length() > 0) {
                Log.i("Search val is : ", searchVal);
                // search the list
                lstStoreData = datasource.newStoreListData(searchVal);

            }
        } else {
            lstStoreData = datasource.StoreListData();
        }

        // Precondition: mMap must already be set, which holds because onMapReady assigns it before
        // calling this method.
        int lstcount = lstStoreData.size();

        for (i = 0; i < lstcount; i++) {
            // Coordinates are stored as strings and parsed here; a value that is not a valid
            // number makes parseDouble throw NumberFormatException and stops the marker loop.
            double latitude = Double.parseDouble(lstStoreData.get(i).getStrMap_Latitude());
            double longitude = Double.parseDouble(lstStoreData.get(i).getStrMap_Longitude());

            Log.i("The Lat value:  ", String.valueOf(latitude));
            // the snippet holds the list index of the store
            MarkerOptions options = new MarkerOptions().position(new LatLng(latitude, longitude)).snippet(String.valueOf(i));

            mMap.addMarker(options);
        }

        // to use infowindow
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker arg0) {
                return null;
            }

            @Override
            public View getInfoContents(Marker arg0) {

                // Reverses the snippet tag: for the third store the loop set snippet "2", so this
                // parses 2 and reads lstStoreData.get(2) for the branch name and phone.
                int infoval = Integer.valueOf(arg0.getSnippet());
                tvLat.setText(lstStoreData.get(infoval).getStrMap_BranchName());
                tvLng.setText("Phone: " + lstStoreData.get(infoval).getStrMap_PhoneNumber());

                return v;
            }
        });


    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    /***************************************************************************************/
    @Override
    protected void onStop() {
        super.onStop();

        // Passes the current map to MapStateManager so its state can be kept after the activity
        // stops.
        new MapStateManager(this).saveMapState(mMap);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new MapStateManager(this);
    }

    /******************************************************************************************/

    /****************************************************************************************/
    // for options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each menu id starts another screen through an implicit intent action string; the local
        // Intent named i in the first case hides the static loop counter i.
        switch (id) {
            case R.id.menu_Valves:
                Intent i = new Intent("com.example.jallezo.valve.VALVESUBMENU");
                startActivity(i);
                break;
            case R.id.menu_Fittings:
                Intent r = new Intent("com.example.jallezo.fittings.FITTINGS_SUBMENU");
                startActivity(r);
                break;
            case R.id.menu_Flanges:
                Intent j = new Intent("com.example.jallezo.Flanges_Bolting.FLANGES_BOLTING_SUBMENU");
                startActivity(j);
                break;
            case R.id.menu_Formula:
                Intent fc = new Intent("com.example.jallezo.formulas_conversions.FORMULAS_CONVERSIONS_SUBMENU");
                startActivity(fc);
                break;
            case R.id.menu_DefAbb:
                Intent da = new Intent("com.example.jallezo.definitions_abbreviations.DEFABB");
                startActivity(da);
                break;
            case R.id.menu_Standards:
                Intent l = new Intent("com.example.jallezo.STANDARDS.S_S_SUbMENU");
                startActivity(l);
                break;
            case R.id.menu_Pipe:
                Intent q = new Intent("com.example.jallezo.SUBMENU");
                startActivity(q);
                break;
            case R.id.menu_AboutMRC:
                Intent n = new Intent("com.example.jallezo.ABOUTMRC");
                startActivity(n);
                break;
            case R.id.menu_search:
                Intent o = new Intent("com.example.jallezo.MRC_SEARCH");
                startActivity(o);
                break;
            case R.id.menu_Notes:
                Intent note = new Intent("com.example.jallezo.MRC_NOTE");
                startActivity(note);
                break;
            case R.id.menu_StoreLocator:
                Intent storeloc = new Intent("com.example.jallezo.MAP.MAP_STORELIST");
                startActivity(storeloc);
                break;
            case R.id.mrcMainMenu:
                Intent main = new Intent("com.example.jallezo.MRC_PVFMENU");
                startActivity(main);
                break;
        }
        // The result of the superclass handler is returned even after a case has started an
        // activity.
        return super.onOptionsItemSelected(item);
    }
    /**************************************************************************************/

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        displaymarker();

        //Moving CameraPosition to given coordinates
        CameraUpdate center = CameraUpdateFactory.newLatLngZoom( new LatLng(MRCGLOBAL_LAT, MRCGLOBAL_LNG) , 1);
        mMap.moveCamera(center);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the data source opened in onCreate, after the superclass teardown.
        datasource.close();
    }
}
