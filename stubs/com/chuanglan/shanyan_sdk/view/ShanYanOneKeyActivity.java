package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;

/**
 * Stand-in for the one-key login SDK's authorisation page (a vendor SDK that the registry does not
 * serve). The app only names the class, to keep it out of AutoSize's density adaptation; the
 * stand-in SDK never opens it.
 */
public class ShanYanOneKeyActivity extends Activity {
}
