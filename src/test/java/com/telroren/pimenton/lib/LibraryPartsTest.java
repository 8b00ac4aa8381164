/*
 * Checks library parts on their own, without starting the app or using a backend. It covers a bar
 * indicator drawn onto a bitmap, a layered ring drawable, six list adapters bound to one-row
 * lists, the QQ login listener's failure path and MicVolumeReporter's timer logs. NATIVE graphics
 * mode makes Canvas drawing real, so the pixels read in the indicator test reflect what was drawn.
 * Adapters get their data from beans, which parses JSON as the server would send it. firstRow then
 * lays out a RecyclerView in the activity and reads a text from the first bound row.
 */
package com.telroren.pimenton.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.voiceadapter.BaoMicIndexAdapter;
import com.telroren.pimenton.channel.voiceadapter.DesireWallAdapter;
import com.telroren.pimenton.channel.voiceadapter.RoomManageAdapter;
import com.telroren.pimenton.channel.voiceadapter.VoiceRankInRoomUserAdapter;
import com.telroren.pimenton.channel.voiceadapter.VoiceRankListTotalAdapter;
import com.telroren.pimenton.main.cores.adapter.BlackIndexAdapter;
import com.telroren.pimenton.oldbean.homeBean.BlackListResponse;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldbean.mainbean.RankIndexBean;
import com.telroren.pimenton.oldlib.bean.response.MangeRoomListResponse;
import com.telroren.pimenton.protocol.bean.RoomRankUserVO;
import com.telroren.pimenton.protocol.eventbus.QQLoginInfoBean;
import com.telroren.pimenton.share.BaseQqLoginListener;
import com.telroren.pimenton.channel.utils.MicVolumeReporter;
import org.robolectric.shadows.ShadowLog;
import java.util.stream.Collectors;
import com.tencent.tauth.Tencent;
import com.telroren.pimenton.protocol.idl.DesireWallInfo;

import com.wang.avi.Y.r;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.GraphicsMode;


import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import drawable.Code.DrawableUtilsKt;

/**
 * The README's examples of library parts that no screen uses yet: a loading indicator and the
 * gradient ring, the list adapters of the room and black-list screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryPartsTest {

    @Test
    public void loadingIndicatorDrawsItsBars() {
        Bars indicator = new Bars();
        // The 110 x 110 bounds match the bitmap, so everything drawn falls inside it.
        indicator.setBounds(0, 0, 110, 110);
        indicator.setColor(Color.WHITE);
        // Only the bar at index 2 is set to half scale; the others keep the scale they start with.
        indicator.scales()[2] = 0.5f;
        Bitmap bitmap = Bitmap.createBitmap(110, 110, Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap));
        // Bar 2 sits in the middle column, scaled to half height around the centre line.
        assertEquals(Color.WHITE, bitmap.getPixel(55, 55));
        assertEquals(Color.WHITE, bitmap.getPixel(55, 40));
        assertEquals(0, bitmap.getPixel(55, 20));
        assertEquals(Color.WHITE, bitmap.getPixel(35, 20));
    }

    @Test
    public void gradientRingInsetsTheWhiteOval() {
        // The two colours form the gradient; the first argument is passed as 2.
        Drawable ring = DrawableUtilsKt.createCircleGradientFrame(2, Color.RED, Color.BLUE);
        LayerDrawable layers = (LayerDrawable) ring;
        assertEquals(2, layers.getNumberOfLayers());
        Rect padding = new Rect();
        layers.getDrawable(0).getPadding(padding);
        // A zero left padding would make the later equality hold trivially, so it is checked
        // first.
        assertNotEquals(0, padding.left);
        // LayerDrawable insets each layer by the padding of the layers before it, so layer 1's
        // left edge equals layer 0's left padding.
        layers.setBounds(0, 0, 100, 100);
        assertEquals(padding.left, layers.getDrawable(1).getBounds().left);
    }

    @Test
    public void listAdaptersBindTheirRows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Each call builds a new one-row list for one adapter; the expected strings are the texts
        // the adapters set for these beans.
        assertEquals("邀请TA", firstRow(activity, new BaoMicIndexAdapter(beans(VoiceRoomMcInfoBean.class, "{userName:'Ann'}"), true), R.id.tv_baomic));
        // More given than wished for shows the total with "+".
        assertEquals("10+", firstRow(activity, new DesireWallAdapter<>(beans(DesireWallInfo.class, "{totalCount:10,completedCount:12}")), R.id.tv_desire_cur_count));
        // The state text comes from roomStatus 2, not from a text field in the bean.
        assertEquals("封禁中", firstRow(activity, new RoomManageAdapter(activity, beans(MangeRoomListResponse.RoomInfoVO.class, "{roomNumber:'1001',roomStatus:2}"), true), R.id.tv_room_manage_state));
        assertEquals("Bo", firstRow(activity, new VoiceRankInRoomUserAdapter(activity, beans(RoomRankUserVO.class, "{user:{userName:'Bo'},level:{}}"), true), R.id.tv_name));
        // A row without a user is an open place.
        assertEquals("虚位以待", firstRow(activity, new VoiceRankListTotalAdapter(beans(RankIndexBean.class, "{userName:'Cy'}"), "CHARM"), R.id.tv_name));
        // The nickname comes from the bean's blackUserName field.
        assertEquals("Di", firstRow(activity, new BlackIndexAdapter(beans(BlackListResponse.class, "{blackUserName:'Di'}")), R.id.tv_nickname));
    }

    @Test
    public void qqLoginListenerToastsWhenTheUnionIdFails() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Tencent tencent = Tencent.createInstance("app", activity);
        List<QQLoginInfoBean> merged = new ArrayList<>();
        // The anonymous subclass only records what reaches onLoginSuccess, so an empty list shows
        // the chain stopped before it.
        new BaseQqLoginListener(activity, tencent) {
            @Override
            protected void onLoginSuccess(QQLoginInfoBean bean) {
                merged.add(bean);
            }
        }.onComplete(new JSONObject("{openid:'o1',access_token:'t1',expires_in:'7776000'}"));
        // Runs the work the listener posted to the main looper, including the toast.
        ShadowLooper.idleMainLooper();
        // The QQ stand-in refuses the union id, so the chain stops before the profile.
        assertEquals(0, merged.size());
        View toast = ShadowToast.getLatestToast().getView();
        // A toast's view is either a TextView itself or a layout holding android.R.id.message, so
        // both cases are handled.
        TextView text = toast instanceof TextView ? (TextView) toast : toast.findViewById(android.R.id.message);
        assertEquals("授权失败，请重试", text.getText().toString());
    }

    @Test
    public void micVolumeReporterRunsWhileBroadcasting() {
        MicVolumeReporter reporter = new MicVolumeReporter("1006");
        // Switching to broadcasting and back is expected to log a start and then a stop of the
        // timer.
        reporter.onRoleChanged(true);
        reporter.onRoleChanged(false);
        // Logs are kept when they end in ReportPcmTimer, and duplicates are dropped in first-seen
        // order, so repeated starts or stops each count once.
        List<String> timer = ShadowLog.getLogsForTag("MicVolumeReporter").stream().map(log -> log.msg)
                .filter(msg -> msg.endsWith("ReportPcmTimer")).distinct().collect(Collectors.toList());
        assertEquals("[startReportPcmTimer, stopReportPcmTimer]", timer.toString());
    }

    /** A list of one bean, read from the JSON the server sends. */
    private static <T> List<T> beans(Class<T> type, String json) {
        // Gson's fromJson(String) reads leniently, so the unquoted keys and single-quoted strings
        // in these samples parse; copying into an ArrayList gives the adapter a modifiable list.
        return new ArrayList<>(Collections.singletonList(new Gson().fromJson(json, type)));
    }

    /** Sets the adapter on a list shown by the activity and reads a text of the first row. */
    private static String firstRow(Activity activity, RecyclerView.Adapter<?> adapter, int id) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // setContentView attaches the list to the activity's window before it is measured.
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        // Measuring and laying out at 720 x 1280 creates the row views; before layout,
        // getChildAt(0) would be null.
        list.layout(0, 0, 720, 1280);
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    /** Reaches the bar scales that the indicator's animators set. */
    static class Bars extends r {
        float[] scales() {
            // Returns the inherited array reference itself, so writing an element through it
            // changes the superclass's own array.
            return M;
        }
    }
}
