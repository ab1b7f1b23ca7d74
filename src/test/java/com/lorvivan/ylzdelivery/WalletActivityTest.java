/*
 * Drives the wallet flow against a started test backend with the second rider logged in. The
 * wallet's price loads, and the invoice entry starts the invoice screen. The card manager lists
 * three rows, and a row opens the card detail. A face check there leads to a screen whose copy
 * button puts the card number on the clipboard and shows a toast. Unbinding goes through a confirm
 * dialog and a second face check before the success screen. Each screen is reached from the one
 * before, so the steps must run in this order.
 */
package com.lorvivan.ylzdelivery;

import static com.lorvivan.ylzdelivery.Backend.next;
import static com.lorvivan.ylzdelivery.Backend.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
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

    @Test
    public void bankCardsAreListedAddedShownAfterTheFaceCheckAndUnbound() throws Exception {
        Backend.start();
        Backend.login("13800000002");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView price = wallet.findViewById(R.id.tv_price);
        // The price arrives asynchronously, so it is compared only once the view holds text; an
        // earlier read would see an empty string.
        Backend.await(() -> price.length() > 0);
        assertEquals("56.0", price.getText().toString());
        wallet.findViewById(R.id.invoice_part).performClick();
        assertEquals(MyInvoiceActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());

        BankCardMangerActivity cards = open(wallet, R.id.bank_card_manager, BankCardMangerActivity.class);
        RecyclerView list = cards.findViewById(R.id.recyclerview);
        // The row tapped below, at position 1, needs the list to have its three children first.
        Backend.await(() -> list.getChildCount() == 3);
        open(cards, R.id.add_card, AddCardActivity.class);
        list.getChildAt(1).performClick();
        BankCardDetailActivity card = next(cards, BankCardDetailActivity.class);

        FaceAuthActivity face = open(card, R.id.name_layout, FaceAuthActivity.class);
        CardNoCopyActivity number = open(face, R.id.start_recognized, CardNoCopyActivity.class);
        number.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) number.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("6222000000000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());

        // The card detail stays alive under the face-check screens, so its unbind entry can still
        // be tapped here; confirming leads to another face check rather than unbinding at once.
        card.findViewById(R.id.card_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        FaceAuthActivity unbindFace = next(card, FaceAuthActivity.class);
        open(unbindFace, R.id.start_recognized, UnBindSuccessActivity.class);
    }
}
