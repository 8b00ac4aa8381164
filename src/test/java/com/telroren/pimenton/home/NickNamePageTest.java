/*
 * Opens the nickname page with Ana as the starting name. A name of only spaces must give a toast
 * and leave the page open; a name split by a line break must finish the page with RESULT_OK and
 * return the name with a space in place of the break. The class does not extend WithBackend,
 * because no server data is seeded.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.main.cores.mine.personinfo.NickNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The nickname page hands the typed name back with line breaks turned into
 * spaces; a name of only blanks is refused with a toast and the page stays.
 */
@RunWith(RobolectricTestRunner.class)
public class NickNamePageTest {

    @Test
    public void aTypedNameIsHandedBackAndABlankOneRefused() {
        StartHelper.storeConsent();
        StartHelper.start();
        NickNameActivity page = Robolectric.buildActivity(NickNameActivity.class,
                NickNameActivity.newIntent(RuntimeEnvironment.getApplication(), "Ana")).setup().get();
        EditText input = page.findViewById(R.id.et_nickname);
        // The done button is taken to be the action bar's third child, so the test depends on that
        // layout's child order.
        View done = ((FrameLayout) page.findViewById(R.id.action_bar)).getChildAt(2);

        input.setText("   ");
        done.performClick();
        StartHelper.waitFor(() -> "请输入昵称".equals(latestToastText()));
        assertFalse(page.isFinishing());

        input.setText("Ana\nMaria");
        done.performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("Ana Maria", shadowOf(page).getResultIntent().getStringExtra("nickName"));
    }

    /**
     * Reads the latest toast however it was built: with no toast or no view it falls back to
     * Robolectric's recorded text. Otherwise it takes the view itself if it is a TextView, or its
     * child with android.R.id.message, and returns null when neither exists.
     */
    private static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View view = toast.getView();
        TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
