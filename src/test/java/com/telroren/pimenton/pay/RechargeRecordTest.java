/*
 * Tests RechargeRecodeActivity, the currency records page. The first test seeds twelve records for
 * rec-1, opens the page by route and checks the first page of ten rows with their signs and
 * amounts, then checks that load-more sends a second request and appends one row. The second test
 * shows that choosing a month in the date picker rewrites the label without sending another list
 * request.
 */
package com.telroren.pimenton.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telroren.backend.RechargeRecordEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.pay.recharge.RechargeRecodeActivity;
import com.telroren.pimenton.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.Calendar;

/**
 * The currency records page, opened through its route: it shows the first page of the signed-in
 * user's records of the default currency type, and load-more asks the next page and appends it.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeRecordTest extends WithBackend {

    @Test
    public void showsTheUsersRecordsAndLoadMoreAsksTheNextPage() {
        PaySession.startSignedIn(backend, "rec-1");
        JsonArray records = new JsonArray();
        // The twelve records run newest first. Index 0 is a spend of -1250 and the rest are gains
        // of 600. Only index 5 has currencyType 2, so eleven records are of type 1, which matches
        // the count of 11 after load-more.
        for (int i = 0; i < 12; i++) {
            JsonObject record = new JsonObject();
            record.addProperty("createTime", "2026-12-" + (12 - i));
            record.addProperty("recordMsg", i == 0 ? "送礼" : "充值" + i);
            record.addProperty("currencyValue", i == 0 ? -1250 : 600);
            record.addProperty("currencyType", i == 5 ? 2 : 1);
            records.add(record);
        }
        backend.put(RechargeRecordEndpoints.recordsKey("rec-1"), records);

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        Router.navigate("/pay/recordPage");
        StartHelper.idle();
        Intent started = app.getNextStartedActivity();
        assertEquals(RechargeRecodeActivity.class.getName(), started.getComponent().getClassName());
        // The page is built from the routed Intent, since navigation alone only records it.
        RechargeRecodeActivity page = Robolectric.buildActivity(RechargeRecodeActivity.class, started).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerview);
        // The first page holds ten rows. The wait also needs a laid-out child, because rows are
        // read with getChildAt.
        StartHelper.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);

        assertEquals("送礼", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Values are divided by 100 and shown signed with two decimals: -1250 becomes -12.50 and
        // 600 becomes +6.00.
        assertEquals("-12.50", ((TextView) list.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
        assertEquals("+6.00", ((TextView) list.getChildAt(1).findViewById(R.id.tv_price)).getText().toString());

        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoLoadMore();
        // autoLoadMore triggers the next request. The one remaining type-1 record is appended, so
        // the count rises from 10 to 11.
        StartHelper.waitFor(() -> list.getAdapter().getItemCount() == 11);
        // Entry 0 is the first-page request and entry 1 is the load-more one.
        JsonObject asked = backend.received("voi2/bean/currency/list").get(1).bodyObject();
        assertEquals(2, asked.get("lostId").getAsInt());
        // currencyType stays at 1 across pages, so the type-2 record never shows.
        assertEquals(1, asked.get("currencyType").getAsInt());
    }

    @Test
    public void pickingAMonthChangesOnlyTheLabel() {
        PaySession.startSignedIn(backend, "rec-2");
        // The page is built directly, without the route's Intent, and still loads for the
        // signed-in user.
        RechargeRecodeActivity page = Robolectric.buildActivity(RechargeRecodeActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerview);
        StartHelper.waitFor(() -> list.getAdapter() != null);
        // This count of requests sent by the opening load is the baseline the final assertion
        // compares with.
        int asked = backend.received("voi2/bean/currency/list").size();
        TextView label = page.findViewById(R.id.tvSelectDate);
        // Tapping the label opens the picker. btnSubmit lives inside it, and the picker object is
        // read from the tag of the submit button's parent.
        label.performClick();
        TextView submit = page.findViewById(R.id.btnSubmit);
        Calendar march = Calendar.getInstance();
        march.set(2025, Calendar.MARCH, 1);
        ((TimePickerView) ((android.view.View) submit.getParent()).getTag()).setDate(march);
        // Submitting after setDate writes the chosen month into the label as year and month.
        submit.performClick();

        assertEquals("2025年03月", label.getText().toString());
        // idle drains queued work, so a request sent by the pick would already be counted. The
        // count stays equal, so picking a month does not reload the list.
        StartHelper.idle();
        assertEquals(asked, backend.received("voi2/bean/currency/list").size());
    }
}
