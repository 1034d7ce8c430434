// Stand-in for the Tencent Map SDK 6.x (not served by the registry): only the members the app calls.
// A renderer: plain. It draws nothing and records the map type, the camera position and the markers
// it is given, readable through getMapType(), getCameraPosition() and getMarkers().
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TencentMap {

    private int mapType;
    private CameraPosition cameraPosition;
    private final List<Marker> markers = new ArrayList<>();

    public TencentMap() {
    }

    public void setMapType(int type) {
        this.mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void moveCamera(CameraUpdate update) {
        if (update != null && update.getCameraPosition() != null) {
            this.cameraPosition = update.getCameraPosition();
        }
    }

    /** The last camera position given through moveCamera, or null. */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "marker" + markers.size(), options);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map, oldest first. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** Called by Marker.remove(). */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    public void clear() {
        markers.clear();
    }
}
