/*
 * Stand-in for Google Play services (not served by any registry): only the members the app calls.
 * No map is rendered; it keeps what the app gives it so the app's own code runs.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
