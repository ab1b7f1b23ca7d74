// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): SDK start-up settings.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {

    /** The user's consent to the map's privacy terms; the map here sends nothing anywhere. */
    public static void setAgreePrivacy(boolean agree) {
    }
}
