// Stand-in for Play services' com.google.android.gms.maps.model.Circle: a circle kept by the
// stand-in GoogleMap (no rendering), with its centre, radius in metres and clickable flag.
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Circle {

    private final Collection<? super Circle> map;
    private final LatLng center;
    private double radius;
    private boolean clickable;

    /** Made by GoogleMap.addCircle, which passes the collection of circles on the map. */
    public Circle(CircleOptions options, Collection<? super Circle> map) {
        if (options.center == null) {
            throw new IllegalArgumentException("Center must be set on CircleOptions");
        }
        if (options.radius < 0) {
            throw new IllegalArgumentException("radius is negative");
        }
        this.map = map;
        this.center = options.center;
        this.radius = options.radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        if (radius < 0) {
            throw new IllegalArgumentException("radius is negative");
        }
        this.radius = radius;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void remove() {
        map.remove(this);
    }
}
