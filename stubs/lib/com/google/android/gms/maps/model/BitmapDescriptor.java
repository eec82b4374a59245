// Stand-in for Play services' com.google.android.gms.maps.model.BitmapDescriptor: names the image
// of a marker (here a drawable resource id); nothing is drawn.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
