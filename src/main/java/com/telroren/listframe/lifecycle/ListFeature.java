/*
 * Declares every hook as a default no-op. The hooks with a callFrom argument get the key that
 * FragmentLifecycleHelper is given; onCreate and the start, resume, pause, stop and destroy hooks
 * take none. onVisibleToUser and onInVisibleToUser are what dispatchVisible and dispatchInvisible
 * call, apart from the fragment lifecycle.
 */
package com.telroren.listframe.lifecycle;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.telroren.listframe.Registrable;

/**
 * A part of a list page that receives the page's lifecycle. Every hook is optional, so a feature
 * overrides only the ones it needs.
 */
public interface ListFeature extends Registrable {

    default void onPreCreate(@Nullable Bundle savedInstanceState, String callFrom) {
    }

    default void onPostCreate(@Nullable Bundle savedInstanceState, String callFrom) {
    }

    default void onCreateView(@Nullable Bundle savedInstanceState, String callFrom) {
    }

    default void onActivityCreated(@Nullable Bundle savedInstanceState, String callFrom) {
    }

    default void onViewCreated(View contentView, @Nullable Bundle savedInstanceState, String callFrom) {
    }

    default void onSaveInstanceState(Bundle outState, String callFrom) {
    }

    default void onViewStateRestored(@Nullable Bundle savedInstanceState, String callFrom) {
    }

    /**
     * Unlike onPreCreate and onPostCreate, this takes no callFrom, and its bundle is not marked
     * nullable.
     */
    default void onCreate(Bundle savedInstanceState) {
    }

    default void onStart() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    default void onDestroyView() {
    }

    default void onDestroy() {
    }

    default void onVisibleToUser() {
    }

    default void onInVisibleToUser() {
    }
}
