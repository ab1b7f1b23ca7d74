// Stand-in for the helper library's CNAnimationUtils (com.predictor.library): view animations.
package com.predictor.library.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class CNAnimationUtils {

    /**
     * Spins the view about its centre, one turn per duration ms, after offset ms, repeated
     * repeatCount more times. type names the kind of animation; the app uses only 7, the spin.
     */
    public static void startWith(View view, int type, int duration, int offset, int repeatCount) {
        RotateAnimation animation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setStartOffset(offset);
        animation.setRepeatCount(repeatCount);
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
    }
}
