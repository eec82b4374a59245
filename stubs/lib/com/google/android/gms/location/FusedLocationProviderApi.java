// Stand-in for Play services' com.google.android.gms.location.FusedLocationProviderApi. The real
// fused provider lives in the Play services app, which the host lacks; this one asks the host's
// android.location.LocationManager for GPS_PROVIDER and NETWORK_PROVIDER fixes (on the main looper)
// and hands each one to the app's listener while the client stays connected.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.IdentityHashMap;
import java.util.Map;

public class FusedLocationProviderApi {

    private final Map<LocationListener, Forwarder> forwarders = new IdentityHashMap<>();

    FusedLocationProviderApi() {
    }

    /**
     * Starts handing host fixes to the listener (replacing an earlier request for the same
     * listener). Needs a connected client and the location permission (else SecurityException).
     */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        if (client == null || request == null || listener == null) {
            throw new NullPointerException("client, request and listener must not be null");
        }
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        LocationManager manager = (LocationManager) client.getContext().getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        synchronized (forwarders) {
            Forwarder old = forwarders.remove(listener);
            if (old != null) {
                old.stop();
            }
            Forwarder forwarder = new Forwarder(client, manager, listener);
            forwarders.put(listener, forwarder);
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.getAllProviders().contains(provider)) {
                    manager.requestLocationUpdates(provider, 0, 0, forwarder, Looper.getMainLooper());
                }
            }
        }
    }

    /** Stops handing fixes to the listener. */
    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        synchronized (forwarders) {
            Forwarder old = forwarders.remove(listener);
            if (old != null) {
                old.stop();
            }
        }
    }

    /** Passes host fixes on; stops itself once its client has disconnected. */
    private final class Forwarder implements android.location.LocationListener {
        private final GoogleApiClient client;
        private final LocationManager manager;
        private final LocationListener listener;

        Forwarder(GoogleApiClient client, LocationManager manager, LocationListener listener) {
            this.client = client;
            this.manager = manager;
            this.listener = listener;
        }

        void stop() {
            manager.removeUpdates(this);
        }

        @Override
        public void onLocationChanged(Location location) {
            if (!client.isConnected()) {
                synchronized (forwarders) {
                    if (forwarders.get(listener) == this) {
                        forwarders.remove(listener);
                    }
                }
                stop();
                return;
            }
            listener.onLocationChanged(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
