// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): where the map gets "my location" from.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

/**
 * The map activates the source when "my location" is on and hands it the listener for fixes.
 */
public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
