// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): a marker icon.
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * An icon handle; nothing is drawn here, so it carries nothing.
 */
public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
