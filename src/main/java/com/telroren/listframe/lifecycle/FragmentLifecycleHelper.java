/*
 * Forwards seven calls to the registered features, passing the key through as callFrom. Only view
 * creation, state save and restore, visibility and the two destroy hooks go through here;
 * ListFeature's create, start, resume, pause and stop hooks are never called by this helper.
 */
package com.telroren.listframe.lifecycle;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a list fragment's lifecycle on to the features registered with it, in the order they were
 * added. The list is copied before each dispatch, so a feature may remove itself while handling one.
 */
public class FragmentLifecycleHelper {
    private final List<ListFeature> features = new ArrayList<>();

    public void addFeature(ListFeature feature) {
        // Null and duplicates (by equals) are ignored, so a feature added twice is still called
        // once per dispatch.
        if (feature != null && !features.contains(feature)) {
            features.add(feature);
        }
    }

    public void removeFeature(ListFeature feature) {
        // Removing a feature that is not there does nothing.
        features.remove(feature);
    }

    public void dispatchViewCreated(View view, Bundle savedInstanceState, String key) {
        // The copy is a snapshot: a feature removed mid-dispatch by an earlier one is still called
        // in this pass, and one added mid-dispatch waits for the next dispatch.
        for (ListFeature feature : new ArrayList<>(features)) {
            feature.onViewCreated(view, savedInstanceState, key);
        }
    }

    public void dispatchSaveInstanceState(Bundle outState, String key) {
        for (ListFeature feature : new ArrayList<>(features)) {
            feature.onSaveInstanceState(outState, key);
        }
    }

    public void dispatchViewStateRestored(Bundle savedInstanceState, String key) {
        for (ListFeature feature : new ArrayList<>(features)) {
            feature.onViewStateRestored(savedInstanceState, key);
        }
    }

    public void dispatchVisible() {
        for (ListFeature feature : new ArrayList<>(features)) {
            feature.onVisibleToUser();
        }
    }

    public void dispatchInvisible() {
        for (ListFeature feature : new ArrayList<>(features)) {
            feature.onInVisibleToUser();
        }
    }

    public void dispatchDestroyView() {
        for (ListFeature feature : new ArrayList<>(features)) {
            feature.onDestroyView();
        }
    }

    public void dispatchDestroy() {
        for (ListFeature feature : new ArrayList<>(features)) {
            feature.onDestroy();
        }
    }
}
