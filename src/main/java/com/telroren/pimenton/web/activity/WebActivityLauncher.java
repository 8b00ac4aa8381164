/*
 * Chooses between two hosts for a WebTicketParam: a GJWebDialog shown at once, or a WebActivity
 * that receives only the param's url.
 */
package com.telroren.pimenton.web.activity;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;

import com.telroren.pimenton.web.dialog.GJWebDialog;

/**
 * Opens a web page as a panel over the current screen (at the bottom unless the param gives a gravity) or as a full-screen page.
 */
public class WebActivityLauncher {

    public static void openBottomPanel(FragmentActivity activity, WebTicketParam param) {
        // showDialog commits immediately, so this cannot run after the activity has saved its
        // state.
        GJWebDialog.newInstance(param).showDialog(activity.getSupportFragmentManager());
    }

    public static void openFullScreen(Activity activity, WebTicketParam param) {
        WebActivity.open(activity, param.url);
    }
}
