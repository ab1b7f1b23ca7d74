/*
 * Plays a one-shot notification sound once per order id, keeping the last announced id in the
 * "delivery" preferences so that a repeat call for the same order stays silent.
 */
package com.lorvivan.ylzdelivery.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.lorvivan.ylzdelivery.R;

public class MusicUtil {

    private static MusicUtil instance;

    public static MusicUtil getInstance(){
        if (instance == null) {
            instance = new MusicUtil();
        }
        return instance;
    }

    public void play(Context context,String orderId){
        String id = context.getSharedPreferences("delivery", Context.MODE_PRIVATE).getString("music_order_id", "");
        if (orderId == null) {
            return;
        }
        if (orderId.equals(id)) {
            return;
        }

        MediaPlayer mp = MediaPlayer.create(context, R.raw.recommend);
        // Releasing the player when playback ends frees the player that each call creates.
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.setLooping(false);  //不循环播放
        if(!mp.isPlaying()){
            mp.start();
            // The id is saved only after playback starts, so a later call with a different id
            // plays again and replaces it.
            context.getSharedPreferences("delivery", Context.MODE_PRIVATE).edit().putString("music_order_id",orderId).apply();
        }
    }


}
