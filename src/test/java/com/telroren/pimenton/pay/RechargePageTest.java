/*
 * Seeds a wallet of 1250 and two price cards for pay-1, loads the balance through IPayModule, then
 * opens the recharge centre by its route. The route only records a started Intent, so the page is
 * built by Robolectric from that Intent before its balance, card rows and pay button are checked.
 * Paying without choosing a channel records an Alipay order for the first card. A second balance
 * query afterwards must still report 1250.
 */
package com.telroren.pimenton.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroren.backend.PayEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.pay.api.IPayModule;
import com.telroren.pimenton.pay.recharge.RechargePage;
import com.telroren.pimenton.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The recharge centre, opened through its route: it shows the wallet balance and the price cards
 * the backend holds; paying for the first card with Alipay creates an order that stays unpaid
 * (there is no Alipay here), and the balance stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargePageTest extends WithBackend {

    @Test
    public void showsWalletAndPricesAndPayingEndsUnpaid() {
        PaySession.startSignedIn(backend, "pay-1");
        backend.put(PayEndpoints.walletKey("pay-1"), JsonParser.parseString("{\"balance\":1250}"));
        backend.put(PayEndpoints.PRICE_CARDS, JsonParser.parseString(
                "[{\"id\":\"c6\",\"price\":600,\"amount\":60},{\"id\":\"c30\",\"price\":3000,\"amount\":300}]"));
        IPayModule pay = ServiceCenter.getService(IPayModule.class);
        // queryGuGuPrice fetches the balance asynchronously, so getGuGuBalance is polled until it
        // reports the seeded 1250.
        pay.queryGuGuPrice();
        StartHelper.waitFor(() -> pay.getGuGuBalance() == 1250);

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Clearing the queue first makes getNextStartedActivity return the Intent this navigation
        // starts, not an older one.
        app.clearNextStartedActivities();
        Router.navigate("/pay/rechargeCenter");
        // idle runs queued main-thread work so the route's activity start has happened before the
        // queue is read.
        StartHelper.idle();
        Intent started = app.getNextStartedActivity();
        assertEquals(RechargePage.class.getName(), started.getComponent().getClassName());
        RechargePage page = Robolectric.buildActivity(RechargePage.class, started).setup().get();
        RecyclerView prices = page.findViewById(R.id.rv_price_list);
        // Both the adapter count and the laid-out child count must reach 2, since the rows are
        // read below with getChildAt.
        StartHelper.waitFor(() -> prices.getAdapter().getItemCount() == 2 && prices.getChildCount() == 2);

        // Balance 1250 is shown divided by 100 as 12.5 followed by a space.
        assertEquals("12.5 ", ((TextView) page.findViewById(R.id.tv_balance)).getText().toString());
        // Row 0 is the first card: its amount 60 is shown with the currency word appended.
        assertEquals("60咕币", ((TextView) prices.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());
        // Row 1 is the second card: price 3000 divided by 100 gives ¥30.
        assertEquals("¥30", ((TextView) prices.getChildAt(1).findViewById(R.id.tv_price)).getText().toString());
        TextView payButton = page.findViewById(R.id.btn_recharge);
        // With no card tapped, the button already carries the first card's price (600 shown as 6
        // yuan), so the first card starts selected.
        assertEquals("确认支付6元", payButton.getText().toString());

        ((CheckBox) page.findViewById(R.id.cb_agreement)).setChecked(true);
        // No channel is picked here, yet the order comes out as ALI_AND, so Alipay is what the
        // page pays with once the agreement box is checked.
        payButton.performClick();
        StartHelper.waitFor(() -> backend.get(PayEndpoints.ordersKey("pay-1")) != null);
        JsonObject order = backend.get(PayEndpoints.ordersKey("pay-1")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("c6", order.get("rechargeItemId").getAsString());
        assertEquals("ALI_AND", order.get("channel").getAsString());
        assertFalse(order.get("paid").getAsBoolean());

        // Counts the balance requests already received, so the wait below sees a new one rather
        // than an earlier one.
        int asked = backend.received("voi2/bean/balance").size();
        pay.queryGuGuPrice();
        StartHelper.waitFor(() -> backend.received("voi2/bean/balance").size() > asked);
        // A request arriving does not mean its answer has been applied. idle lets that finish, so
        // the unchanged 1250 is checked after the refresh, showing that the unpaid order left the
        // balance alone.
        StartHelper.idle();
        assertEquals(1250, pay.getGuGuBalance(), 0);
    }
}
