// Stand-in for Play services' com.google.android.gms.maps.model.Marker: a marker kept by the
// stand-in GoogleMap (no rendering); its position can be read and moved, and remove() takes it
// off the map.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Marker {

    private final Collection<? super Marker> map;
    private LatLng position;

    /** Made by GoogleMap.addMarker, which passes the collection of markers on the map. */
    public Marker(MarkerOptions options, Collection<? super Marker> map) {
        if (options.position == null) {
            throw new IllegalArgumentException("Position must be set on MarkerOptions");
        }
        this.map = map;
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
    }

    public void remove() {
        map.remove(this);
    }
}
