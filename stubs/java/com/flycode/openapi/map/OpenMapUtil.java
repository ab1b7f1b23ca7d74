// Stand-in for the flycode open-map library (com.flycode.openapi.map): hands a destination to a map app.
package com.flycode.openapi.map;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class OpenMapUtil {

    /**
     * Opens the installed map app at the destination (a geo: link); without one, shows the
     * options' tip. The app the system picks stands for the list the library would show at anchor.
     */
    public static void openMapPopupWindow(Activity activity, View anchor, MapOptions options) {
        String point = options.endLat + "," + options.endLng;
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + point + "?q=" + point + "(" + Uri.encode(options.endName) + ")"));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, options.notMapTips, Toast.LENGTH_SHORT).show();
        }
    }

    public static void openMapPopupWindow(Activity activity, View anchor, String name, String lat, String lon) {
        MapOptions options = new MapOptions();
        options.setEndName(name);
        options.setEndLat(lat);
        options.setEndLng(lon);
        openMapPopupWindow(activity, anchor, options);
    }
}
