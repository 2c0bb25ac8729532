/*
 * Stand-in for Google Play services (not served by any registry): only the members the app calls.
 * No map is rendered; it keeps what the app gives it so the app's own code runs.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final String snippet;

    public Marker(MarkerOptions options) {
        position = options.position;
        snippet = options.snippet;
    }

    public String getSnippet() {
        return snippet;
    }
}
