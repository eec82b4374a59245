// Stand-in for Play services' com.google.android.gms.maps.OnMapReadyCallback: told when
// SupportMapFragment's GoogleMap can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
