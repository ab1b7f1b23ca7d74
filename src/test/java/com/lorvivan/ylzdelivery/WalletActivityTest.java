package com.lorvivan.ylzdelivery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void bankCardsAreListedAddedShownAfterTheFaceCheckAndUnbound() throws Exception {
        Backend.start();
        Backend.login("13800000002");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView price = wallet.findViewById(R.id.tv_price);
        Backend.await(() -> price.length() > 0);
        assertEquals("56.0", price.getText().toString());
        wallet.findViewById(R.id.invoice_part).performClick();
        assertEquals(MyInvoiceActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());

        wallet.findViewById(R.id.bank_card_manager).performClick();
        BankCardMangerActivity cards = next(wallet, BankCardMangerActivity.class);
        RecyclerView list = cards.findViewById(R.id.recyclerview);
        Backend.await(() -> list.getChildCount() == 3);
        cards.findViewById(R.id.add_card).performClick();
        next(cards, AddCardActivity.class);
        list.getChildAt(1).performClick();
        BankCardDetailActivity card = next(cards, BankCardDetailActivity.class);

        card.findViewById(R.id.name_layout).performClick();
        FaceAuthActivity face = next(card, FaceAuthActivity.class);
        face.findViewById(R.id.start_recognized).performClick();
        assertEquals(CardNoCopyActivity.class.getName(), shadowOf(face).peekNextStartedActivity().getComponent().getClassName());
        CardNoCopyActivity number = next(face, CardNoCopyActivity.class);
        number.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) number.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("6222000000000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());

        card.findViewById(R.id.card_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        FaceAuthActivity unbindFace = next(card, FaceAuthActivity.class);
        unbindFace.findViewById(R.id.start_recognized).performClick();
        Intent done = shadowOf(unbindFace).getNextStartedActivity();
        assertEquals(UnBindSuccessActivity.class.getName(), done.getComponent().getClassName());
        Robolectric.buildActivity(UnBindSuccessActivity.class, done).setup();
    }
}
