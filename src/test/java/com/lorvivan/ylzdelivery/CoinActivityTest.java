/*
 * Checks CoinActivity with no server started: it waits for three list rows, then checks the tab
 * colours after the gift tab is selected, and confirms that each of the three links starts its
 * matching screen.
 */
package com.lorvivan.ylzdelivery;

import static com.lorvivan.ylzdelivery.Backend.filled;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoinActivityTest {

    @Test
    public void theOldMallCopyRecolorsItsTabsAndLinksTheMallScreens() {
        CoinActivity mall = Robolectric.buildActivity(CoinActivity.class).setup().get();
        filled(mall, 3);
        ((RadioButton) mall.findViewById(R.id.gift_radio)).setChecked(true);
        assertEquals(Color.parseColor("#009D3C"), ((RadioButton) mall.findViewById(R.id.gift_radio)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((RadioButton) mall.findViewById(R.id.coupon_radio)).getCurrentTextColor());

        int[] links = {R.id.coin_rule, R.id.coin_detail, R.id.my_duihuan};
        Class<?>[] screens = {CoinRuleActivity.class, CoinDetailActivity.class, MyDHActivity.class};
        // links and screens pair by index, and each getNextStartedActivity consumes its intent, so
        // every pass sees only its own start.
        for (int i = 0; i < links.length; i++) {
            mall.findViewById(links[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
