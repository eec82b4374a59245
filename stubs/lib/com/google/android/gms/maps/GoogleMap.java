// Stand-in for Play services' com.google.android.gms.maps.GoogleMap: a map without a renderer. It
// keeps the markers and circles placed on it and where the camera points; camera animations end
// at once. getMarkers/getCircles/performCircleClick are for the host or a test, which cannot tap a
// map that is not drawn.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private OnCircleClickListener circleClickListener;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    /** Moves the camera at once (nothing is drawn, so there is nothing to animate). */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void setOnCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** The markers on the map, oldest first (host side). */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** The circles on the map, oldest first (host side). */
    public List<Circle> getCircles() {
        return Collections.unmodifiableList(new ArrayList<>(circles));
    }

    /**
     * A tap on the circle (host side): reaches the click listener if the circle is on the map and
     * clickable. Returns whether a listener was told.
     */
    public boolean performCircleClick(Circle circle) {
        if (circleClickListener == null || !circle.isClickable() || !circles.contains(circle)) {
            return false;
        }
        circleClickListener.onCircleClick(circle);
        return true;
    }
}
