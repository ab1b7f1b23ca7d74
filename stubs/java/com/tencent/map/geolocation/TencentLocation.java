// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): a position fix.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;

/**
 * A fix from Android's location service.
 */
public class TencentLocation {

    public static final int ERROR_OK = 0;

    private final Context context;
    private final Location location;

    TencentLocation(Context context, Location location) {
        this.context = context;
        this.location = location;
    }

    public String getProvider() {
        return location.getProvider();
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    /** In metres. */
    public float getAccuracy() {
        return location.getAccuracy();
    }

    /** The city from Android's geocoder; "" when it knows none. */
    public String getCity() {
        try {
            List<Address> found = new Geocoder(context).getFromLocation(getLatitude(), getLongitude(), 1);
            return found == null || found.isEmpty() || found.get(0).getLocality() == null ? "" : found.get(0).getLocality();
        } catch (IOException e) {
            return "";
        }
    }
}
