// Stand-in for the Tencent location SDK (com.tencent.map.geolocation): how often to locate.
package com.tencent.map.geolocation;

public class TencentLocationRequest {

    long interval = 10000;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /** Milliseconds between fixes. */
    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
