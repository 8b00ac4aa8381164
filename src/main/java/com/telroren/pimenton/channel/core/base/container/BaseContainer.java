/*
 * Base for UI sections that live inside an existing view tree. A subclass names a layout id, and
 * init() finds that view under the root view, binds it with data binding, builds the view model,
 * lets the subclass set up views, and then starts the lifecycle. Once started, the section
 * registers with the event bus and, if isMessageEnabled() says so, with a message listener.
 * onDestroy() undoes both registrations, and it also runs when the content view detaches from its
 * window. The hosting activity is looked up from the root view's context and cached on first use.
 */
package com.telroren.pimenton.channel.core.base.container;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.telroren.pimenton.channel.core.event.GiftEvents;
import com.telroren.pimenton.channel.core.message.EventTransmitter;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.wtp.log.Logger;

/**
 * 所有容器的基类
 */
public abstract class BaseContainer<VM extends ViewModel, DB extends ViewDataBinding> implements ILifeCycle {
    private static final String TAG = "BaseContainer";
    /**
     * The view found under rootView by getLayoutId(). When no such view exists it is null, and the
     * view helpers below then do nothing.
     */
    protected View contentView;
    protected View rootView;
    protected LifecycleOwner lifecycleOwner;
    private Context context;
    /**
     * Filled in by getActivity() on its first successful call and null until then.
     */
    protected AppCompatActivity activity;
    protected VM viewModel;
    protected DB binding;

    /**
     * Only stores references; no view lookup happens until init(). The context comes from the root
     * view, so getActivity() depends on that view having been created with an activity context.
     */
    public BaseContainer(View rootView, LifecycleOwner lifecycleOwner) {
        this.context = rootView.getContext();
        this.lifecycleOwner = lifecycleOwner;
        this.rootView = rootView;
    }

    /**
     * Reuses a binding already attached to contentView, so a view bound elsewhere is not bound
     * twice; bind() is only tried when contentView exists.
     */
    protected void initBinding() {
        binding = DataBindingUtil.findBinding(contentView);
        if (binding == null) {
            if (contentView != null) {
                binding = DataBindingUtil.bind(contentView);
            }
        }
    }

    protected void initViewModel() {
        viewModel = createViewModel(context);
    }


    protected abstract VM createViewModel(Context context);

    /**
     * Goes through getActivity(), which throws instead of returning when no AppCompatActivity is
     * found from the context.
     */
    public boolean isActivityFinishing() {
        return getActivity() == null || getActivity().isFinishing();
    }

    /**
     * Only acts when contentView is a ViewGroup; otherwise the call is silently ignored.
     */
    public void removeChild(View child) {
        if (contentView instanceof ViewGroup) {
            ((ViewGroup) contentView).removeView(child);
        }
    }

    public void setContentLayoutParams(ViewGroup.LayoutParams params) {
        if (contentView != null) {
            contentView.setLayoutParams(params);
        }
    }

    public void setVisibility(int visibility) {
        if (contentView != null) {
            contentView.setVisibility(visibility);
        }
    }

    /**
     * Same rule as removeChild: a missing or non-ViewGroup content view makes this a no-op.
     */
    public void addChild(View child) {
        if (contentView instanceof ViewGroup) {
            ((ViewGroup) contentView).addView(child);
        }
    }

    //-------------------------------初始化--------------------------------------

    public void init() {
        // The layout id is searched as a view id under rootView, so contentView is null when no
        // view in that tree carries it.
        contentView = (View) rootView.findViewById(getLayoutId());
        // Binding must come before initViewModel and initView so that subclasses see the binding
        // in initView when a content view was found.
        bindRoot(this.rootView);
        initViewModel();
        initView();
        if (contentView != null) {
            // Detaching the content view from its window counts as destruction, so the bus and
            // message registrations are dropped even if the lifecycle owner lives on.
            contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    Logger.info(TAG, "onViewDetachedFromWindow onDestroy");
                    onDestroy();
                }
            });
        }
        // When the activity is already finishing, the container never observes the lifecycle and
        // never runs onCreate, so nothing is registered.
        if (getActivity() != null && !getActivity().isFinishing()) {
            lifecycleOwner.getLifecycle().addObserver(this);
            onCreate();
        }
    }

    protected abstract @LayoutRes
    int getLayoutId();

    protected abstract void initView();

    /**
     * Hook for subclasses; the rootView argument is not used here, because the binding comes from
     * contentView.
     */
    protected void bindRoot(View rootView) {
        initBinding();
    }

    /**
     * Starts a nested container with the full init() sequence; a null container is ignored.
     */
    public void initContainer(BaseContainer container) {
        if (container != null) {
            container.init();
        }
    }

    //-------------------------------初始化 END --------------------------------------

    //-------------------------------释放--------------------------------------
    public void release() {
        // onClear runs while contentView is still in place, before the view is passed to
        // ActivityUtils.releaseView.
        onClear();
        ActivityUtils.releaseView(contentView);
    }

    /**
     * Runs only the child's onClear hook; unlike release(), the child's view is left alone.
     */
    public void clearContainer(BaseContainer container) {
        if (container != null) {
            container.onClear();
        }
    }

    //-------------------------------释放 END--------------------------------------
    public void finishActivity() {
        // Skipped when the activity is already finishing, so a second call only logs.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        } else {
            Logger.info(TAG, "finishActivity activity is finishing");
        }
    }

    //-------------------------------基础工具--------------------------------------
    protected AppCompatActivity getActivity() {
        // After the first lookup the cached field is returned, so the context is only walked once.
        if (activity != null) {
            return activity;
        }
        Context context = getContext();
        Activity activity = ActivityUtils.findActivity(context);
        if (activity instanceof AppCompatActivity) {
            this.activity = (AppCompatActivity) activity;
        } else {
            // The only outcomes are an AppCompatActivity or this exception, so callers never
            // receive null.
            throw new RuntimeException("context must be AppCompatActivity");
        }
        return this.activity;
    }

    protected Context getContext() {
        return context;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        if (contentView != null) {
            return contentView.getLayoutParams();
        }
        return null;
    }

    protected LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public ViewParent getParent() {
        if (contentView != null) {
            return contentView.getParent();
        }
        return null;
    }

    public View getRootView() {
        return rootView;
    }

    public View getContentView() {
        return contentView;
    }

    public int getVisibility() {
        if (contentView != null) {
            return contentView.getVisibility();
        }
        // A missing content view is reported as GONE, so callers treat it as hidden.
        return View.GONE;
    }

    //-------------------------------基础工具 END--------------------------------------
    //-------------------------------ILifeCycle--------------------------------------
    @Override
    public void onCreate() {
        // Pairs with the unregistration in onDestroy.
        EventBusUtils.register(this);
        Logger.debug(getClass().getSimpleName(), "onCreate");
        if (isMessageEnabled()) {
            messageListener.register();
        }
    }

    @Override
    public void onStart() {
        Logger.debug(getClass().getSimpleName(), "onStart");
    }

    @Override
    public void onResume() {
        Logger.debug(getClass().getSimpleName(), "onResume");
    }

    @Override
    public void onPause() {
        Logger.debug(getClass().getSimpleName(), "onPause");
    }

    @Override
    public void onStop() {

        Logger.debug(getClass().getSimpleName(), "onStop");
    }

    @Override
    public void onDestroy() {
        EventBusUtils.unregister(this);
        Logger.debug(getClass().getSimpleName(), "onDestroy");
        // Reads isMessageEnabled() again, so an override must return the same value for the
        // container's whole life to keep register and unregister paired.
        if (isMessageEnabled()) {
            messageListener.unregister();
        }
    }

    /**
     * Subclass hook for releasing state; release() and clearContainer() call it, not the
     * lifecycle.
     */
    public void onClear() {

    }
    //-------------------------------ILifeCycle END--------------------------------------

    //-------------------------------消息--------------------------------------
    protected boolean isMessageEnabled() {
        // Off by default, so messageListener is never registered unless a subclass overrides this.
        return false;
    }

    /**
     * Sends received messages, the accept check and network events on to the overridable hooks
     * below.
     */
    private EventTransmitter messageListener = new EventTransmitter() {
        @Override
        public void onMessageReceived(MessageInfo messageInfo) {
            onMessage(messageInfo);
        }

        @Override
        public boolean acceptsMessage(MessageInfo messageInfo) {
            return onInterceptMessage(messageInfo);
        }

        @Override
        public void onNetworkEvent(GiftEvents.ConnectionEvent event) {
            onNetworkChanged(event);
        }
    };

    protected void onMessage(MessageInfo messageInfo) {

    }

    /**
     * Its result becomes acceptsMessage for this container's listener; the default is false.
     */
    protected boolean onInterceptMessage(MessageInfo messageInfo) {
        return false;
    }

    public void onNetworkChanged(GiftEvents.ConnectionEvent event) {

    }

}
