// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): map controls and gestures.
package com.tencent.tencentmap.mapsdk.maps;

/**
 * Logo, compass, location button and zoom gestures belong to map drawing, which is not done
 * here, so these settings change nothing.
 */
public class UiSettings {

    UiSettings() {
    }

    public void setLogoScale(float scale) {
    }

    public void setLogoPosition(int position) {
    }

    public void setLogoPosition(int position, int[] margins) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setCompassExtraPadding(int left, int top) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
