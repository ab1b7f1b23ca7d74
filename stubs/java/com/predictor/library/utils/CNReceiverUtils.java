// Stand-in for the helper library's CNReceiverUtils (com.predictor.library): receives the "data changed" broadcast.
package com.predictor.library.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Calls the last given listener on each CNBroadcastUtils.sendUpdateCmd.
 */
public class CNReceiverUtils {

    public interface OnUpdateListener {
        void onUpdate();
    }

    private static CNReceiverUtils instance;
    private OnUpdateListener listener;

    private CNReceiverUtils(Context context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                listener.onUpdate();
            }
        }, new IntentFilter(CNBroadcastUtils.ACTION_UPDATE));
    }

    public static synchronized CNReceiverUtils getInstance(Context context, OnUpdateListener listener) {
        if (instance == null) {
            instance = new CNReceiverUtils(context);
        }
        instance.listener = listener;
        return instance;
    }
}
