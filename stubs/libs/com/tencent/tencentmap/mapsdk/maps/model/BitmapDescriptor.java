// Stand-in for the Tencent Map SDK 6.x (not served by the registry): only the members the app calls.
package com.tencent.tencentmap.mapsdk.maps.model;

/** A marker icon: here only the default pin with a hue. */
public final class BitmapDescriptor {

    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }

    public float getHue() {
        return hue;
    }
}
