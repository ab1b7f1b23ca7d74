// Stand-in for the helper library's CNBroadcastUtils (com.predictor.library): the "data changed" broadcast.
package com.predictor.library.utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CNBroadcastUtils {

    static final String ACTION_UPDATE = "com.predictor.library.ACTION_UPDATE";

    /** Tells the CNReceiverUtils listener that the data changed. */
    public static void sendUpdateCmd(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_UPDATE));
    }
}
