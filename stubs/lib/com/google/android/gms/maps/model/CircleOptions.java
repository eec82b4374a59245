// Stand-in for Play services' com.google.android.gms.maps.model.CircleOptions: what
// GoogleMap.addCircle needs (centre, radius in metres, colours and stroke width).
package com.google.android.gms.maps.model;

/**
 * Stroke width and stroke colour default to 0 here, unlike the library's 10 pixels and black.
 */
public final class CircleOptions {

    LatLng center;
    double radius;
    int fillColor;
    int strokeColor;
    float strokeWidth;

    public CircleOptions() {
    }

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }
}
