/*
 * Saves the map camera's target and zoom as three floats in a private preferences file, replacing
 * the previous save each time.
 */
package com.jallezo.map;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * Keeps the map's camera position (target and zoom) in the app's SharedPreferences.
 */
public class MapStateManager {

    static final String PREFS_NAME = "mapCameraState";
    static final String LATITUDE = "latitude";
    static final String LONGITUDE = "longitude";
    static final String ZOOM = "zoom";

    private final SharedPreferences mapStatePrefs;

    public MapStateManager(Context context) {
        mapStatePrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void saveMapState(GoogleMap map) {
        // With no map there is nothing to read, so earlier saved values stay as they were.
        if (map == null) {
            return;
        }
        CameraPosition position = map.getCameraPosition();
        // Latitude and longitude are narrowed to float for putFloat, and commit writes the values
        // before returning.
        mapStatePrefs.edit()
                .putFloat(LATITUDE, (float) position.target.latitude)
                .putFloat(LONGITUDE, (float) position.target.longitude)
                .putFloat(ZOOM, position.zoom)
                .commit();
    }
}
