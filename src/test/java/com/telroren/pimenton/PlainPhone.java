/*
 * Sets Build fields and registers a dialer activity in the Robolectric package manager. Code that
 * inspects the device identity, or asks who handles a dial intent, then gets a phone-like answer.
 * Call setUp before the activity under test is built.
 */
package com.telroren.pimenton;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowBuild;

/**
 * Makes the Robolectric device look like a plain phone to the start page's device gate: a release
 * build from a phone maker, and a dialer that answers tel: links.
 */
public final class PlainPhone {

    private PlainPhone() {
    }

    public static void setUp() {
        // The release-keys tags and fingerprint together present a release build rather than a
        // test or debug one.
        ShadowBuild.setFingerprint("phonemaker/phone/phone:15/AP3A/1:user/release-keys");
        ShadowBuild.setBrand("phonemaker");
        ShadowBuild.setDevice("phone");
        ShadowBuild.setProduct("phone");
        ShadowBuild.setModel("Phone 1");
        ShadowBuild.setManufacturer("PhoneMaker");
        ShadowBuild.setTags("release-keys");
        ComponentName dialer = new ComponentName("com.phonemaker.dialer", "com.phonemaker.dialer.Dial");
        // The activity is registered first so that the intent filter below has an activity to
        // attach to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // getScheme of "tel:1" yields "tel". With ACTION_DIAL and the default category, this
        // matches a dial intent for a tel: Uri.
        filter.addDataScheme(Uri.parse("tel:1").getScheme());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, filter);
    }
}
