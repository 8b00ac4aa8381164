/*
 * Drives the dialog returned by IPayModule.showRechargeDialog against a single price card in the
 * backend and checks the pay button text. It then pays with WeChat after ticking the protocol box
 * and reads back the order the backend recorded for pay-2. Last, it destroys the host activity and
 * checks that a new dialog request yields null.
 */
package com.telroren.pimenton.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The recharge dialog as other screens open it through IPayModule: it lists the price cards, and
 * paying with WeChat sends the card and its price; the order stays unpaid (no WeChat here). A
 * destroyed screen gets no dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeDialogTest extends WithBackend {

    @Test
    public void payingWithWechatFromTheDialogEndsUnpaid() {
        PaySession.startSignedIn(backend, "pay-2");
        // There is one card, priced 600 and giving 60, so the dialog's price list should end with
        // exactly one row.
        backend.put(PayEndpoints.PRICE_CARDS, JsonParser.parseString("[{\"id\":\"c6\",\"price\":600,\"amount\":60}]"));
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        IPayModule pay = ServiceCenter.getService(IPayModule.class);

        Dialog dialog = pay.showRechargeDialog(host.get());
        assertTrue(dialog.isShowing());
        RecyclerView prices = dialog.findViewById(R.id.rv_price);
        // The cards load asynchronously, so the adapter count is polled before the button text is
        // read.
        StartHelper.waitFor(() -> prices.getAdapter().getItemCount() == 1);
        TextView payButton = dialog.findViewById(R.id.tv_recharge);
        // The button shows the first card's price in yuan: price 600 is shown as 6, so prices are
        // held in hundredths.
        assertEquals("确认支付6元", payButton.getText().toString());

        // WeChat is chosen and the protocol box ticked before the pay click. The order is looked
        // for only after both steps.
        dialog.findViewById(R.id.layout_wx_pay).performClick();
        ((CheckBox) dialog.findViewById(R.id.cb_protocol)).setChecked(true);
        payButton.performClick();
        // The backend writes the order when the request arrives, so the orders key for pay-2 is
        // polled. The first array entry is the order just made.
        StartHelper.waitFor(() -> backend.get(PayEndpoints.ordersKey("pay-2")) != null);
        JsonObject order = backend.get(PayEndpoints.ordersKey("pay-2")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("WX_AND", order.get("channel").getAsString());
        // money carries the card's price unchanged (600, not 6), compared as a double with zero
        // tolerance.
        assertEquals(600, order.get("money").getAsDouble(), 0);
        assertFalse(order.get("paid").getAsBoolean());

        // Taking the host through pause, stop and destroy puts it in the destroyed state, where
        // showRechargeDialog returns null instead of a dialog.
        host.pause().stop().destroy();
        assertNull(pay.showRechargeDialog(host.get()));
    }
}
