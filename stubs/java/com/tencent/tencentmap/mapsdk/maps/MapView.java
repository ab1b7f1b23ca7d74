// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): the map view.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A plain view holding its TencentMap: no map is drawn, but info windows show in it and a tap
 * reports the point under the finger to the map's click listener.
 */
public class MapView extends FrameLayout {

    private final TencentMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new TencentMap(this);
    }

    public TencentMap getMap() {
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            map.click(event.getX(), event.getY());
        }
        return true;
    }

    /** Stops "my location". */
    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }
}
