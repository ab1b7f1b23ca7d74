// Stand-in for the pengbo IDCardCamera library (com.pengbo.idcardcamera): the ID card photo screen (a device).
package com.pengbo.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

/**
 * There is no camera here, so openCamera opens nothing and no photo comes back. The result the
 * caller expects is the library's: AuthenActivity.onActivityResult with the request code given to
 * openCamera (1 front, 2 back), result code 17 and the photo's path in the IMAGE_PATH extra,
 * which getImagePath reads.
 */
public class IDCardCamera {

    public static final String IMAGE_PATH = "image_path";

    private IDCardCamera() {
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera();
    }

    /** type: 1 front side, 2 back side of the card. */
    public void openCamera(int type, boolean crop, int requestCode) {
    }

    public static String getImagePath(Intent data) {
        return data.getStringExtra(IMAGE_PATH);
    }
}
