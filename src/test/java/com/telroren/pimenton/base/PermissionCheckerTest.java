/*
 * Drives PermissionChecker against Robolectric's shadows and records each callback in the answers
 * list. There are three paths. A granted permission is answered at once with no request.
 * requestPermission asks through an activity started for result, and answer feeds it the system's
 * reply. requestPermissionsWithHint first shows a hint dialog and asks through requestPermissions;
 * after a denial it calls back false and shows a second dialog with the settings message. Every
 * step is followed by StartHelper.idle so that posted work runs before the asserts.
 */
package com.telroren.pimenton.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.permission.PermissionChecker;
import com.telroren.pimenton.permission.PermissionResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * PermissionChecker reports a granted permission without asking, and a refusal the system
 * reports after asking.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {

    /**
     * Keeps the callbacks in order as "kind permission" strings, so comparing the whole list also
     * catches an extra or repeated callback.
     */
    private final List<String> answers = new ArrayList<>();

    private final PermissionResultCallback callback = new PermissionResultCallback() {
        @Override
        public void onGranted(String permissionName) {
            answers.add("granted " + permissionName);
        }

        @Override
        public void onDenied(String permissionName) {
            answers.add("denied " + permissionName);
        }

        @Override
        public void onNeverAskAgain(String permissionName) {
            answers.add("never " + permissionName);
        }
    };

    @Test
    public void aGrantedPermissionIsReportedWithoutAsking() {
        // A permission granted on the shadow application reads as granted to the checker before
        // anything is asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PermissionChecker.requestPermission(activity, Manifest.permission.CAMERA, callback);
        StartHelper.idle();

        assertEquals(List.of("granted " + Manifest.permission.CAMERA), answers);
        // No activity was started for result, so the system was never asked.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void aRefusalIsReportedAfterAsking() {
        // With the rationale flag set, the checker goes on to ask the system.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PermissionChecker.requestPermission(activity, Manifest.permission.RECORD_AUDIO, callback);
        StartHelper.idle();
        // requestPermission asks through an activity started for result, so the request shows up
        // here and not as a requestPermissions call.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the system was asked", asked);
        answer(activity, asked.intent, Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_DENIED);

        assertEquals(List.of("denied " + Manifest.permission.RECORD_AUDIO), answers);
    }

    @Test
    public void aRefusalBehindTheHintOffersTheSettings() {
        // An AppCompatActivity is needed for the appcompat AlertDialog that the hint path shows.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> allowed = new ArrayList<>();

        PermissionChecker.requestPermissionsWithHint(activity, new String[]{Manifest.permission.CAMERA},
                false, "hint", allowed::add);
        StartHelper.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartHelper.idle();
        // This path asks through Activity.requestPermissions, which the shadow records here.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("the system was asked", asked);
        // The denial is delivered straight to the activity, using the request code it asked with,
        // and the denial is index-aligned with the one requested permission.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        StartHelper.idle();

        assertEquals(List.of(false), allowed);
        // The latest dialog is now the one shown after the denial, and its message is the
        // checker's denied text for the permission.
        TextView settingsHint = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(PermissionChecker.getDeniedMessage(Manifest.permission.CAMERA),
                settingsHint.getText().toString());
    }

    /**
     * Builds a reply in the shape of a permission request result: name and result arrays of equal
     * length, matched by index. It delivers the reply as RESULT_OK to the activity that asked,
     * then runs posted work so that the callback fires.
     */
    private static void answer(Activity activity, Intent request, String permission, int result) {
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{permission})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result});
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
        StartHelper.idle();
    }
}
