/*
 * Moves a marker from its current position to finalPosition over 1000 ms by reposting a Runnable
 * about every 16 ms. On each frame it computes the elapsed fraction, eases it, and sets the
 * position the supplied LatLngInterpolator gives for that fraction.
 */
package com.jalvivio.schoolapp.utils;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Moves a map marker smoothly to a new position.
 */
public class MarkerAnimation {

    public static void animateMarkerToGB(final Marker marker, final LatLng finalPosition, final LatLngInterpolator latLngInterpolator) {
        final LatLng startPosition = marker.getPosition();
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, normally the main thread, which is where marker calls must run.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final Interpolator interpolator = new AccelerateDecelerateInterpolator();
        final float durationInMs = 1000;

        handler.post(new Runnable() {
            @Override
            public void run() {
                // t is the elapsed fraction; for example, after 250 ms t is 250 / 1000 = 0.25, and
                // after 1200 ms t is 1.2.
                float t = (SystemClock.uptimeMillis() - start) / durationInMs;
                // Clamping to 1 means a late frame places the marker exactly at finalPosition
                // instead of overshooting it.
                float v = interpolator.getInterpolation(Math.min(t, 1f));
                marker.setPosition(latLngInterpolator.interpolate(v, startPosition, finalPosition));
                if (t < 1) {
                    // 16 ms gives roughly 60 frames per second; the frame where t reaches 1 is the
                    // last, so nothing is reposted after it.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }
}
