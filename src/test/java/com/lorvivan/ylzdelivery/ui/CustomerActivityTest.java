/*
 * Tests the help questions screen. Questions come in pages of ten, and the change button moves to
 * the next page and wraps back to the first. A question opens its answer screen, which closes
 * shortly after it is marked resolved. A second test cuts the network and checks that asking for
 * the next page shows a toast and leaves no dialog up.
 */
package com.lorvivan.ylzdelivery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.Backend;
import com.lorvivan.ylzdelivery.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomerActivityTest {

    @Test
    public void theQuestionsPageByTenAndWrapAndOneOpensItsAnswer() throws Exception {
        Backend.start();
        Backend.login("13800000001");
        CustomerActivity screen = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        Backend.await(() -> list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(Backend.texts(list).startsWith("如何开始接单？\n抢单后可以取消吗？"));

        screen.findViewById(R.id.tv_change).performClick();
        // The second page holds the remaining two questions; the following tap returns to a page
        // of ten rather than an empty page.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("积分有什么用？\n如何添加紧急联系人？\n", Backend.texts(list));
        screen.findViewById(R.id.tv_change).performClick();
        Backend.await(() -> list.getAdapter().getItemCount() == 10);

        list.findViewHolderForAdapterPosition(6).itemView.performClick();
        CustomerDetailsActivity details = Backend.next(screen, CustomerDetailsActivity.class);
        assertEquals("收到差评可以申诉吗？", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("可以，在我的申诉中选择差评记录，填写说明并上传凭证。", ((TextView) details.findViewById(R.id.tv_content)).getText().toString());
        details.findViewById(R.id.tv_resolved).performClick();
        // The detail finishes after a delay, so 300 ms of main-looper time are run before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(details.isFinishing());
    }

    @Test
    public void offlineTheNextQuestionsAreNotWaitedFor() throws Exception {
        Backend.start();
        Backend.login("13800000001");
        CustomerActivity screen = Robolectric.buildActivity(CustomerActivity.class).setup().get();
        Backend.await(() -> ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter() != null);
        // Clearing the active network info makes the device look offline to the activity's
        // connectivity check.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.findViewById(R.id.tv_change).performClick();
        assertEquals("请检查网络连接", ShadowToast.getTextOfLatestToast());
        // The latest dialog must not be showing, so the screen is not left blocked waiting for a
        // reply that cannot come.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
