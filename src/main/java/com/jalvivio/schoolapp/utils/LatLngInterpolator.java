/*
 * Interpolates between two map coordinates by a fraction, for a point moving from one to the
 * other. Spherical converts both points to radians and finds the central angle between them. It
 * then weights the two positions by sines of that angle split by the fraction, and turns the
 * blended 3D unit vector back into latitude and longitude. A fraction of 0 gives the start point
 * and 1 gives the end point.
 */
package com.jalvivio.schoolapp.utils;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngInterpolator {
    LatLng interpolate(float fraction, LatLng a, LatLng b);

    class Spherical implements LatLngInterpolator {

        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {
            double fromLat = Math.toRadians(from.latitude);
            double fromLng = Math.toRadians(from.longitude);
            double toLat = Math.toRadians(to.latitude);
            double toLng = Math.toRadians(to.longitude);
            double cosFromLat = Math.cos(fromLat);
            double cosToLat = Math.cos(toLat);
            double sinToLat = Math.sin(toLat);

            double angle = computeAngleBetween(fromLat, fromLng, toLat, toLng);
            double sinAngle = Math.sin(angle);
            // The weights below divide by this sine, so when it is near zero, as for identical
            // points, the start point is returned unchanged.
            if (sinAngle < 1E-6) {
                return from;
            }
            double a = Math.sin((1 - fraction) * angle) / sinAngle;
            double b = Math.sin(fraction * angle) / sinAngle;

            double x = a * cosFromLat * Math.cos(fromLng) + b * cosToLat * Math.cos(toLng);
            double y = a * cosFromLat * Math.sin(fromLng) + b * cosToLat * Math.sin(toLng);
            double z = a * Math.sin(fromLat) + b * sinToLat;

            double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
            double lng = Math.atan2(y, x);
            return new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));
        }

        private double computeAngleBetween(double fromLat, double fromLng, double toLat, double toLng) {
            // Haversine's formula
            double dLat = fromLat - toLat;
            double dLng = fromLng - toLng;
            // h is the haversine of the central angle; 2·asin(√h) turns it back into the angle in
            // radians.
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(fromLat) * Math.cos(toLat)
                    * Math.pow(Math.sin(dLng / 2), 2);
            return 2 * Math.asin(Math.sqrt(h));
        }
    }
}
