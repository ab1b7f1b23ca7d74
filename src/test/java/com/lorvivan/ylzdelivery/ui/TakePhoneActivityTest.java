/*
 * Checks the photo screen for order 1009 when rider 1 is signed in. Submitting without a photo
 * only shows a toast. Once a camera result has supplied a bitmap, submitting shows an upload
 * failure, the screen stays open, and the server still holds the order at status 2.
 */
package com.lorvivan.ylzdelivery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.lorvivan.ylzdelivery.Backend;
import com.lorvivan.ylzdelivery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TakePhoneActivityTest {

    @Test
    public void aPhotoIsNeededAndAnotherRidersOrderIsRefused() throws Exception {
        Backend.start();
        Backend.login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakePhoneActivity.class).putExtra("id", "1009").putExtra("type", "1");
        TakePhoneActivity photo = Robolectric.buildActivity(TakePhoneActivity.class, intent).setup().get();
        photo.findViewById(R.id.tv_submit).performClick();
        assertEquals("请先拍照", ShadowToast.getTextOfLatestToast());

        photo.findViewById(R.id.iv_photo).performClick();
        // Tapping the photo starts an activity for a result, and the test answers that same intent
        // with RESULT_OK and a 4x4 bitmap in the "data" extra, the form a camera thumbnail takes.
        shadowOf(photo).receiveResult(shadowOf(photo).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        photo.findViewById(R.id.tv_submit).performClick();
        Backend.await(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(photo.isFinishing());
        // The refused upload leaves the order's status on the server unchanged at 2.
        assertEquals(2, Backend.order("1009").get("orderStatus").getAsInt());
    }
}
