// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, package rxpermissions2), which the
// Maven registry does not serve. Requests runtime permissions through a headless fragment added to
// the activity and emits the user's answers. Call it on the main thread.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final Activity mActivity;

    public RxPermissions(@NonNull Activity activity) {
        mActivity = activity;
    }

    /**
     * Emits one value: true only if every permission is granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(results -> {
            for (Permission permission : results) {
                if (!permission.granted) {
                    return false;
                }
            }
            return true;
        }).toObservable();
    }

    /**
     * Emits one Permission per name, in order; permissions already granted are not asked again.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        // Given no names, this stub completes without emitting, so request then yields true.
        // RxPermissions throws IllegalArgumentException when called with no permissions.
        return Observable.defer(() -> {
            List<Observable<Permission>> results = new ArrayList<>(permissions.length);
            List<String> unrequested = new ArrayList<>();
            RxPermissionsFragment fragment = null;
            for (String permission : permissions) {
                // A permission revoked by device policy is not reported as denied at once, as
                // RxPermissions reports it. Here it goes to the system request like any other
                // permission that is not granted.
                if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
                    results.add(Observable.just(new Permission(permission, true, false)));
                    continue;
                }
                if (fragment == null) {
                    fragment = getFragment();
                }
                PublishSubject<Permission> subject = fragment.getSubjectByPermission(permission);
                if (subject == null) {
                    unrequested.add(permission);
                    subject = PublishSubject.create();
                    fragment.setSubjectForPermission(permission, subject);
                }
                results.add(subject);
            }
            if (!unrequested.isEmpty()) {
                fragment.requestPermissionsFromSystem(unrequested.toArray(new String[0]));
            }
            return Observable.concat(results);
        });
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }
}
