/*
 * Checks, under Robolectric, that pressing the buy button without a paid billing answer does three
 * things: it shows the not-paid status text, it keeps the buy screen open, and it leaves the
 * seasonOnly setting false.
 */
package com.synevex.seizoensgroentenenfruit.presentation.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.synevex.seizoensgroentenenfruit.R;
import com.synevex.seizoensgroentenenfruit.repository.RepositoryProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BuyActivityTest {
    @Test
    public void anUnpaidPurchaseLeavesTheAppAsItIsAndSaysSo() {
        BuyActivity activity = Robolectric.setupActivity(BuyActivity.class);
        activity.findViewById(R.id.buyButton).performClick();
        // Runs the queued main-looper work so the click's outcome reaches the status view before
        // the assertions read it.
        ShadowLooper.idleMainLooper();

        assertEquals(activity.getString(R.string.buy_not_paid), ((TextView) activity.findViewById(R.id.buyStatus)).getText().toString());
        assertFalse(activity.isFinishing());
        assertFalse(RepositoryProvider.getRepository().getSettingsRepository().getSettings().toBlocking().first().seasonOnly);
    }
}
