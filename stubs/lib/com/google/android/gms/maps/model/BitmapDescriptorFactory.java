// Stand-in for Play services' com.google.android.gms.maps.model.BitmapDescriptorFactory: makes the
// BitmapDescriptor for a drawable resource.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
