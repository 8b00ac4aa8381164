/*
 * Starts signed in with token pay-3, puts the wallet and the price cards into the backend, and
 * gets IPayModule from the registry. Both queries run through callbacks, and the test waits until
 * both answers are in. It then reads the kept values from the module's getters and checks that
 * reset zeroes the balance while the price list stays.
 */
package com.telroren.pimenton.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.telroren.backend.PayEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse;
import com.telroren.pimenton.pay.api.IPayModule;
import com.telroren.pimenton.utils.ResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet service other screens read: the registry gives PayModule, which fetches the balances,
 * the balance page link and the price list from the backend and keeps them; reset zeroes the
 * balances only.
 */
@RunWith(RobolectricTestRunner.class)
public class PayModuleTest extends WithBackend {

    @Test
    public void fetchesAndKeepsBalanceAndPriceList() {
        PaySession.startSignedIn(backend, "pay-3");
        backend.put(PayEndpoints.walletKey("pay-3"), JsonParser.parseString(
                "{\"balance\":880,\"silverBalance\":42,\"actUrl\":\"http://127.0.0.1/act\"}"));
        // Price cards use a fixed key, unlike the wallet, which is keyed by token.
        backend.put(PayEndpoints.PRICE_CARDS, JsonParser.parseString("[{\"id\":\"c1\",\"price\":100,\"amount\":10}]"));
        IPayModule pay = ServiceCenter.getService(IPayModule.class);
        assertTrue(pay instanceof PayModule);

        // Each successful callback adds its response here, and the wait below counts them.
        List<Object> answers = new ArrayList<>();
        pay.queryGuGuPrice(new ResultCallback<GuGuBalanceResponse>() {
            @Override
            public void onSuccess(GuGuBalanceResponse response) {
                answers.add(response);
            }

            // A failure adds nothing, so the wait below does not end on an error.
            @Override
            public void onFailed(int code, String msg) {
            }
        });
        pay.querySugaryPriceList(new ResultCallback<List<GuGuPriceCardResponse>>() {
            @Override
            public void onSuccess(List<GuGuPriceCardResponse> response) {
                answers.add(response);
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        StartHelper.waitFor(() -> answers.size() == 2);

        // A delta of 0 asks for an exact match of the kept balance, 880.
        assertEquals(880, pay.getGuGuBalance(), 0);
        assertEquals(42, pay.getRevenueBalance(), 0);
        assertEquals("http://127.0.0.1/act", pay.getBalanceUrl());
        assertEquals("c1", pay.getGuGuPriceList().get(0).getId());

        // After reset the balance is 0, but the price card c1 is still there.
        pay.reset();
        assertEquals(0, pay.getGuGuBalance(), 0);
        assertEquals("c1", pay.getGuGuPriceList().get(0).getId());
    }
}
