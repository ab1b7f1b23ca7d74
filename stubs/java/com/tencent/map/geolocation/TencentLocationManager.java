// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): hands location requests on to Android's LocationManager.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixes come from every provider of Android's LocationManager (the passive one aside), starting
 * with the last known fix if there is one. Positions are passed on as the platform gives them;
 * the coordinate type changes nothing.
 */
public class TencentLocationManager {

    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager instance;
    private final Context context;
    private final LocationManager locationManager;
    private final Map<TencentLocationListener, LocationListener> listeners = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context.getApplicationContext());
        }
        return instance;
    }

    /** The user's consent to the location privacy terms; nothing here depends on it. */
    public static void setUserAgreePrivacy(boolean agree) {
    }

    public void setCoordinateType(int type) {
    }

    /** Fixes every interval ms on looper's thread, until removeUpdates. Returns 0 (started). */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return request(listener, request.interval, looper, false);
    }

    /** One fix (the last known one when there is one), then no more. Returns 0 (started). */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return request(listener, 0, looper, true);
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener registered = listeners.remove(listener);
        if (registered != null) {
            locationManager.removeUpdates(registered);
        }
    }

    private int request(final TencentLocationListener listener, long interval, Looper looper, final boolean once) {
        removeUpdates(listener);
        LocationListener registered = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (once) {
                    removeUpdates(listener);
                }
                listener.onLocationChanged(new TencentLocation(context, location), TencentLocation.ERROR_OK, "OK");
            }
        };
        listeners.put(listener, registered);
        Location last = null;
        for (String provider : locationManager.getAllProviders()) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                locationManager.requestLocationUpdates(provider, interval, 0, registered, looper);
                Location known = locationManager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
        }
        if (last != null) {
            final Location first = last;
            new Handler(looper).post(() -> {
                if (listeners.get(listener) == registered) {
                    registered.onLocationChanged(first);
                }
            });
        }
        return 0;
    }
}
