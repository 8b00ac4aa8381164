/*
 * Stores a wallet with balance 1234 and silverBalance 50 for the signed-in token and opens the
 * mine tab. It waits until both the user's name and the pay module's balance have arrived, then
 * checks the profile texts, the masked wallet, and the balances shown after the eye is tapped.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonParser;
import com.telroren.backend.PayEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.pay.api.IPayModule;
import com.telroren.oak.componentkit.service.ServiceCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mine tab shows the user the server holds (name, id) and keeps the wallet masked until the
 * eye is tapped, then shows the balances the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends WithBackend {

    @Test
    public void theMineTabShowsTheUserAndHerWallet() {
        HomePages.signIn(backend);
        backend.put(PayEndpoints.walletKey(HomePages.TOKEN), JsonParser.parseString("{\"balance\":1234,\"silverBalance\":50}"));
        Homepage page = HomePages.open(Constants.MINE_TAB);
        StartHelper.waitFor(() -> "Ana".equals(text(page, R.id.tv_user_name))
                && ServiceCenter.getService(IPayModule.class).getGuGuBalance() == 1234);
        assertEquals("100007", text(page, R.id.tv_user_id));
        assertEquals("22", text(page, R.id.tv_gender_age));
        // Masked by default: the balance text is four stars with a space on either side.
        assertEquals(" **** ", text(page, R.id.tv_gugu_balance));

        page.findViewById(R.id.iv_toggle_wallet).performClick();
        // The shown values are the stored numbers divided by 100, so 1234 shows as 12.34 and 50 as
        // 0.5, each padded with one space.
        assertEquals(" 12.34 ", text(page, R.id.tv_gugu_balance));
        assertEquals(" 0.5 ", text(page, R.id.tv_revenue_balance));
    }

    private static String text(Homepage page, int id) {
        return String.valueOf(((TextView) page.findViewById(id)).getText());
    }
}
