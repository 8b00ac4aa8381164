/*
 * Exercises the share sheet that SharePlatDialogs.showShareDialog builds from a JSON platform
 * list, on a plain host activity. One test covers three outcomes in order: a row-0 click before
 * the target package is installed, the same click after installing it through the shadow package
 * manager, and a row-1 click on a fresh sheet, because the successful share closed the first one.
 * clickRow lays out the list by hand before clicking.
 */
package com.telroren.pimenton.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean;
import com.telroren.pimenton.share.dialog.SharePlatDialogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The share sheet lists the platforms it is given; WeChat without its app installed shows the
 * hint and keeps the sheet; with the app installed the page goes to WeChat by the share intent;
 * copy link puts the link on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    /**
     * Row 0 is platformType 1, with a title, a description and a page link; row 1 is platformType
     * 4 and carries only copyLink. Both hold the same link, so the share text and the clipboard
     * are checked against one value.
     */
    private static final String PLATFORMS = "{\"shareTypeArray\":["
            + "{\"platformType\":\"1\",\"platformName\":\"微信\",\"shareType\":\"2\",\"shareParam\":"
            + "{\"pubTitle\":\"Room 8\",\"pubDesc\":\"Come in\",\"pubPageUrl\":\"https://example.test/r/8\"}},"
            + "{\"platformType\":\"4\",\"platformName\":\"复制链接\",\"shareType\":\"2\",\"shareParam\":"
            + "{\"copyLink\":\"https://example.test/r/8\"}}]}";

    @Test
    public void sharesToAnInstalledPlatformAndCopiesTheLink() {
        StartHelper.storeConsent();
        StartHelper.start();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Drains every intent the app start queued on this activity, so the null check after the
        // first click sees only what the sheet started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the start's own hand-off to log-in
        }
        SharePlatBean platforms = new Gson().fromJson(PLATFORMS, SharePlatBean.class);

        Dialog sheet = SharePlatDialogs.showShareDialog(activity, platforms);
        clickRow(sheet, 0);
        // The hint is a toast, and its text is polled until it matches rather than read once.
        StartHelper.waitFor(() -> "请先安装微信".equals(latestToastText()));
        assertTrue(sheet.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Installing a package named com.tencent.mm is what switches row 0 from showing the hint
        // to sending the share intent.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        clickRow(sheet, 0);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        // EXTRA_TEXT holds the link among other text, so only containment is checked.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://example.test/r/8"));
        assertFalse(sheet.isShowing());

        // A new sheet is needed because the successful share dismissed the first one.
        Dialog second = SharePlatDialogs.showShareDialog(activity, platforms);
        clickRow(second, 1);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.test/r/8", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(second.isShowing());
    }

    /**
     * Reads the newest toast's text whether or not the toast has a view. Without a view it falls
     * back to ShadowToast's recorded text. With a view it uses that view when it is a TextView,
     * otherwise its android.R.id.message child, and answers null if neither exists.
     */
    private static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = toast.getView() instanceof TextView ? (TextView) toast.getView()
                : toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * Measures and lays out the list at a width of 1080 pixels and a height of at most 1920,
     * because findViewHolderForAdapterPosition only finds rows that have been laid out. An
     * out-of-range position therefore gives null and the click throws. Idling the main looper
     * afterwards runs the work the click posted.
     */
    private static void clickRow(Dialog sheet, int position) {
        RecyclerView list = sheet.findViewById(R.id.share_plat_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
