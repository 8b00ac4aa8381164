/*
 * Tracks whether a fragment is really visible to the user and forwards lifecycle events to a
 * FragmentLifecycleManager. Visibility needs four things at once: the user visible hint, the
 * resumed state, isVisible() and the parent's visibility. Resume, posted pause checks, hidden
 * changes, hint changes, view attach or detach, global layouts and parent changes all call
 * checkVisibleToUser. That method fires onVisibleToUser or onInVisibleToUser once per change of
 * state and then tells child BaseFragments. Children register with their parent in onCreate and
 * unregister in onDestroy, so a parent's change reaches each child's mParentVisible.
 */
package com.telroren.pimenton.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.utils.thread.ThreadHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BaseFragment extends RxFragment implements VisibilityListener,
        LifecycleManagerOwner {

    private static final String TAG = "BaseFragment";
    private static final String KEY_LAST_VISIBLE_TO_USER = "last_visible_to_user";
    private static final String KEY_USER_VISIBLE_HINT = "user_visible_hint";

    private static final String TAG_ARK_TRACE_MISSING = "traceMissing";

    /**
     * The last state that was delivered; it starts false, so the first check that finds the
     * fragment visible fires onVisibleToUser.
     */
    private boolean mLastVisibleToUser;
    /**
     * Defaults to true, is restored from saved state in onCreate, and is refreshed from the
     * framework in isVisibleToUser and in setUserVisibleHint.
     */
    private boolean mUserVisibleHint = true;
    /**
     * Written only by the parent through onVisibilityChanged.
     */
    private boolean mParentVisible = true;//默认父级是Visible的
    /**
     * Holds the child fragments that are told about each visibility change; an ArrayList allows
     * duplicates, so a listener added twice is notified twice.
     */
    private List<VisibilityListener> mFragmentVisibilityListeners = new ArrayList<VisibilityListener>();

    private boolean mCalled;//子类是否调用到了super.onVisibleToUser()/super.onInVisibleToUser()

    private FragmentLifecycleManager mLifeCycleManager = new FragmentLifecycleManager(this);

    @Override
    public FragmentLifecycleManager getLifecycleManager() {
        return mLifeCycleManager;
    }

    protected int getMessageLifeCycle() {
        // Passed to the lifecycle manager in onCreate before its own onCreate; subclasses override
        // it to give another value.
        return 5;
    }

    protected final void addFragment(@IdRes int containerViewId, @NonNull Fragment fragment, String tag) {
        FragmentManager fragmentManager = getFragmentManager();
        // Not attached to a manager, so nothing is added.
        if (null == fragmentManager) {
            return;
        }

        Fragment targetFragment = fragmentManager.findFragmentByTag(tag);
        // Adds only when no fragment holds the tag, so repeated calls never stack duplicates;
        // commitAllowingStateLoss avoids the exception a plain commit throws after state is saved.
        if (null == targetFragment) {
            fragmentManager.beginTransaction().add(containerViewId, fragment, tag).commitAllowingStateLoss();
        }
    }

    public <T> T findFragmentByTag2(String tag) {
        FragmentManager fragmentManager = getFragmentManager();
        if (null == fragmentManager) {
            return null;
        }
        // Unchecked cast: a fragment of another type surfaces as a ClassCastException where the
        // caller uses the result.
        return (T) fragmentManager.findFragmentByTag(tag);
    }

    /**
     * The activity the fragment is attached to; null when it is not attached.
     */
    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * The activity the fragment is attached to, for its fragment manager; null when it is not
     * attached.
     */
    public FragmentActivity getAttachActivity() {
        return getActivity();
    }

    /**
     * The context of the activity the fragment is attached to; null when it is not attached.
     */
    public Context getHostContext() {
        return getContext();
    }

    protected <T extends View> T findViewById(int viewId) {
        if (getView() != null) {
            return getView().findViewById(viewId);
        }
        return null;
    }


    /**
     * 未依附Activity时从应用Context获取Resources
     */
    public Resources getResourceSafely() {
        if (getActivity() != null) {
            return getResources();
        }
        return AppContextHolder.instance.getContext().getResources();
    }

    public View getContentView() {
        return null;
    }

    public boolean isVisibleToUser() {
        if (Build.VERSION.SDK_INT > 14) {
            // Takes the framework's current hint so that a hint changed elsewhere is seen.
            mUserVisibleHint = getUserVisibleHint();
        }
        AppContextHolder.logger.debug(TAG_ARK_TRACE_MISSING, "isVisibleToUser mUserVisibleHint=" + mUserVisibleHint + ", isResumed()=" + isResumed()
                + ", isVisible()=" + isVisible() + ", mParentVisible=" + mParentVisible);
        // All four must hold; for example, a resumed fragment whose parent reported invisible
        // returns false.
        return mUserVisibleHint && isResumed() && isVisible() && mParentVisible;
    }

    /**
     * 当前可见性等于visible且与上次不同时，回调onVisibleToUser()/onInVisibleToUser()并通知监听者
     */
    private void checkVisibleToUser(boolean visible) {
        boolean visibleToUser = isVisibleToUser();
        // Proceeds only when the current state equals the requested direction and differs from the
        // last delivered one. For example, onResume calls this with true: if the fragment is
        // hidden, the current state is false and it returns; if it was already delivered as
        // visible, it also returns.
        if (visibleToUser != visible || visibleToUser == mLastVisibleToUser) {
            return;
        }
        AppContextHolder.logger.info(TAG, "[checkVisibleToUser] isVisibleToUser = %b, this = %s", visibleToUser, this);
        // Recorded before the callbacks, so a nested check started from a callback sees no change
        // and does not fire twice.
        mLastVisibleToUser = visibleToUser;
        mCalled = false;
        if (visibleToUser) {
            onVisibleToUser();
            if (!mCalled) {
                AppContextHolder.reporter.report("Fragment " + getClass() + "-" + getTag() + "did not call through to super.onVisibleToUser()");
            }
        } else {
            onInVisibleToUser();
            if (!mCalled) {
                AppContextHolder.reporter.report("Fragment " + getClass() + "-" + getTag() + "did not call through to super.onVisibleToUser()");
            }
        }
        // Children hear about the change only after this fragment's own callback has run.
        notifyListeners(visibleToUser);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mLifeCycleManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifeCycleManager.setMessageLifeCycle(getMessageLifeCycle());
        mLifeCycleManager.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A missing key restores the default of true.
            mUserVisibleHint = savedInstanceState.getBoolean(KEY_USER_VISIBLE_HINT, true);
        }
        // Done in onCreate, when getParentFragment() is already known, and undone in onDestroy.
        registerParentListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLifeCycleManager.onDestroy();
        unregisterParentListener();
    }

    @Override
    public void onDestroyView() {
        // The manager is told before the framework tears the view down.
        mLifeCycleManager.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing asks for a visible check and hiding asks for an invisible one.
        checkVisibleToUser(!hidden);
    }

    @CallSuper
    public void onInVisibleToUser() {
        mLifeCycleManager.onInVisibleToUser();
        mCalled = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mLifeCycleManager.onPause();

        // 延后检查可见性
        ThreadHelper.post(new Runnable() {
            @Override
            public void run() {
                // Runs in a later posted task rather than inside onPause, when the fragment is no
                // longer resumed, so a visible fragment now reports invisible.
                checkVisibleToUser(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifeCycleManager.onResume();
        // isResumed() is already true here, so a fragment that is visible by every other test
        // becomes visible now.
        checkVisibleToUser(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != outState) {
            outState.putBoolean(KEY_USER_VISIBLE_HINT, mUserVisibleHint);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifeCycleManager.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mLifeCycleManager.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 布局变化时按View的可见性检查
        // The listener is on the window's observer only while the view is attached, so a destroyed
        // view leaves none behind.
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> checkVisibleToUser(view.getVisibility() == View.VISIBLE);
        // If the view is already attached, the listener is added at once; otherwise the attach
        // callback below adds it.
        if (view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                // Attaching adds the layout listener and checks for visible; detaching removes it
                // and checks for invisible.
                checkVisibleToUser(true);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                checkVisibleToUser(false);
            }
        });

        mLifeCycleManager.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Stored before the check, so a parent going invisible makes isVisibleToUser false and
        // this child fires onInVisibleToUser.
        mParentVisible = visible;
        checkVisibleToUser(visible);
    }

    @CallSuper
    public void onVisibleToUser() {
        mLifeCycleManager.onVisibleToUser();
        mCalled = true;
    }

    public void registerVisibilityListener(VisibilityListener listener) {
        mFragmentVisibilityListeners.add(listener);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // 同步修改已保存状态中的可见提示
        try {
            super.setUserVisibleHint(isVisibleToUser);
            // Reads Fragment's private saved-state bundle by reflection and only overwrites the
            // hint key if it is already there, so restoring from that bundle later brings back the
            // new hint.
            Field field = Fragment.class.getDeclaredField("mSavedFragmentState");
            field.setAccessible(true);
            Bundle bundle = (Bundle) field.get(this);
            if (null != bundle) {
                if (bundle.containsKey("android:user_visible_hint")) {
                    bundle.putBoolean("android:user_visible_hint", isVisibleToUser);
                }
            }
        } catch (Exception e) {
            // A failed lookup is logged and reported, but the hint below is still stored and
            // checked.
            AppContextHolder.logger.warn(TAG, this + " setUserVisibleHint failed");
            AppContextHolder.logger.error(TAG, e);
            AppContextHolder.reporter.report(TAG, e);
        }
        // Stored after the saved state is synced, so the check that follows uses the new hint.
        mUserVisibleHint = isVisibleToUser;
        checkVisibleToUser(isVisibleToUser);
    }

    public void unregisterVisibilityListener(VisibilityListener listener) {
        mFragmentVisibilityListeners.remove(listener);
    }

    private void notifyListeners(boolean visible) {
        for (VisibilityListener listener : mFragmentVisibilityListeners) {
            listener.onVisibilityChanged(visible);
        }
    }

    private void registerParentListener() {
        Fragment parentFragment = getParentFragment();
        // Only a BaseFragment parent can take listeners; under any other parent mParentVisible
        // stays true.
        if (parentFragment instanceof BaseFragment) {
            ((BaseFragment) parentFragment).registerVisibilityListener(this);
        }
    }

    private void unregisterParentListener() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof BaseFragment) {
            ((BaseFragment) parentFragment).unregisterVisibilityListener(this);
        }
    }


}
