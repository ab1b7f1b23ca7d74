// Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): the map's state and overlays.
package com.tencent.tencentmap.mapsdk.maps;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.model.Arc;
import com.tencent.tencentmap.mapsdk.maps.model.ArcOptions;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the camera, markers, lines and arcs in memory. Nothing is drawn except info windows,
 * which show in the map's view; "my location" fixes, drawn only as a dot, are dropped.
 */
public class TencentMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final FrameLayout view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private final List<Arc> arcs = new ArrayList<>();
    private final List<View> infoWindows = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10, 0, 0);
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private final LocationSource.OnLocationChangedListener myLocationListener = location -> {
    };

    TencentMap(FrameLayout view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** With "my location" on, the new source is activated at once. */
    public void setLocationSource(LocationSource source) {
        locationSource = source;
        if (myLocationEnabled && source != null) {
            source.activate(myLocationListener);
        }
    }

    /** Turning it on activates the location source; turning it off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled != myLocationEnabled && locationSource != null) {
            if (enabled) {
                locationSource.activate(myLocationListener);
            } else {
                locationSource.deactivate();
            }
        }
        myLocationEnabled = enabled;
    }

    /** Only concerns drawing the location dot. */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options) {
            @Override
            public void showInfoWindow() {
                if (infoWindowEnable) {
                    showInfoWindowOf(this);
                }
            }
        };
        markers.add(marker);
        return marker;
    }

    /**
     * Nothing is returned, whereas the SDK's addPolyline returns a Polyline that can be changed or
     * removed later.
     */
    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }

    public Arc addArc(ArcOptions options) {
        Arc arc = new Arc(options) {
            @Override
            public void remove() {
                arcs.remove(this);
            }
        };
        arcs.add(arc);
        return arc;
    }

    /** Moves the camera and tells the camera listener. */
    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinished(camera);
        }
    }

    public void clearAllOverlays() {
        markers.clear();
        polylines.clear();
        arcs.clear();
        for (View window : infoWindows) {
            view.removeView(window);
        }
        infoWindows.clear();
    }

    /** Shows the adapter's window over the map. */
    private void showInfoWindowOf(Marker marker) {
        View window = infoWindowAdapter.getInfoWindow(marker);
        // The window is centred in the map view rather than placed above the marker as in the SDK,
        // and the adapter's getInfoContents is never asked for a view.
        view.addView(window, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        infoWindows.add(window);
    }

    /** Reports the point at (x, y) in the view, seen from the camera (Web Mercator, 256 px tiles). */
    void click(float x, float y) {
        if (mapClickListener == null) {
            return;
        }
        // Tilt and bearing are ignored here, so with a rotated camera the reported point differs
        // from what the SDK reports.
        double size = 256 * Math.pow(2, camera.zoom);
        double lat = Math.toRadians(camera.target.latitude);
        double px = (camera.target.longitude + 180) / 360 * size + x - view.getWidth() / 2.0;
        double py = (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * size + y - view.getHeight() / 2.0;
        double lng = px / size * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / size))));
        mapClickListener.onMapClick(new LatLng(latitude, lng));
    }
}
