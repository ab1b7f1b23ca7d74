/*
 * Listener that receives a text message together with a list of LocalMedia pictures.
 */
package com.lorvivan.ylzdelivery.callback;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface OnWentiBuchongCallback {
    void onCall(String message, List<LocalMedia> pictures);
}
