/*
 * Lets a host show, hide or remove a web fragment through a FragmentManager, and register a
 * listener for its page load state.
 */
package com.telroren.pimenton.web.fragment;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.telroren.pimenton.web.listener.WebViewStateListener;

public interface WebFragmentController {
     void showFragment(@NonNull FragmentManager fragmentManager, @IdRes int containerId);

     void hideFragment(@NonNull FragmentManager fragmentManager);

     void removeFragment(@NonNull FragmentManager fragmentManager);

     void setLoadListener(WebViewStateListener loadListener);
}
