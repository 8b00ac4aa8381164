/*
 * Keeps floating windows in a static map by tag and adds each one as a child of the current
 * activity's decor view, so it never leaves the app. build registers a Window, replacing one with
 * the same tag. show attaches it to the top activity, and a lifecycle callback registered once
 * moves shown windows onto each resumed activity. Movable windows handle their own touches: a tap
 * becomes a click, and a drag moves the view and reports to the leave callback.
 */
package com.telroren.pimenton.oldlib.imcommon.common.widget.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Floating windows of the app, each kept under a tag: a view laid over the app's activities (it
 * follows the user from page to page, but is not shown over other apps). A window stays where it
 * is put (move type 1) or can be dragged (other move types); move type 3 then slides it to the
 * nearer side, keeping the given margins. While a window is dragged the fixed windows are shown,
 * and its leave callback hears 1 while it is over one of them, 0 when it is not, and on release -1
 * if it was dropped on one (the fixed windows are hidden again).
 */
public class FloatWindow {

    /** Told where a dragged window is, relative to the fixed windows. */
    public interface LeaveCallback {
        void onLeave(int direction);
    }

    /**
     * A LinkedHashMap keeps build order, so windows are attached and checked in the order they
     * were built, and on a new activity later windows are added over earlier ones.
     */
    private static final Map<String, Window> WINDOWS = new LinkedHashMap<>();
    /**
     * Makes sure the lifecycle callback is registered only once, however many windows are built.
     */
    private static boolean followingActivities;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** The window built under tag, null when there is none. */
    public static Window get(String tag) {
        return WINDOWS.get(tag);
    }

    /** Takes the window of tag off the screen and forgets it; nothing happens when there is none. */
    public static void destroy(String tag) {
        Window window = WINDOWS.remove(tag);
        if (window != null) {
            window.detach();
        }
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int gravity = Gravity.NO_GRAVITY;
        private int x;
        private int y;
        /**
         * By default a window uses move type 1 (fixed, with no touch handling) and wrap-content
         * size, placed at the top-left unless gravity or x and y are set.
         */
        private int moveType = 1;
        private int slideLeftMargin;
        private int slideRightMargin;
        private String tag;
        private LeaveCallback leaveCallback;

        Builder(Context context) {
            // Keeping the application context avoids holding on to an activity; build casts it to
            // Application to register the lifecycle callback.
            this.context = context.getApplicationContext();
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        /** Only in-app windows are made: a window is never shown over other apps. */
        public Builder setDesktopShow(boolean desktopShow) {
            return this;
        }

        public Builder setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLeaveCallback(LeaveCallback leaveCallback) {
            this.leaveCallback = leaveCallback;
            return this;
        }

        /** Registers the window under its tag (replacing one of the same tag); show() puts it up. */
        public void build() {
            // The old window with this tag is taken off the screen before the new one replaces it
            // in the map; a null tag is a valid key for the LinkedHashMap.
            destroy(tag);
            WINDOWS.put(tag, new Window(this));
            if (!followingActivities) {
                followingActivities = true;
                ((Application) context).registerActivityLifecycleCallbacks(new ActivityFollower());
            }
        }
    }

    public static class Window {
        private final Builder spec;
        /**
         * Whether show was asked for; activity changes reattach only windows with this flag set.
         */
        private boolean shown;
        private float downX;
        private float downY;
        private boolean dragging;
        /**
         * The layout params from the first attach are reused on every later activity. Drags change
         * this same object, so the window keeps its place from page to page.
         */
        private FrameLayout.LayoutParams placed;

        Window(Builder spec) {
            this.spec = spec;
            if (spec.moveType != 1) {
                spec.view.setOnTouchListener(this::onTouch);
            }
        }

        public void show() {
            shown = true;
            attachTo(ActivityUtils.getTopActivity());
        }

        public void hide() {
            shown = false;
            detach();
        }

        public boolean isShowing() {
            return shown && spec.view.getParent() != null;
        }

        public View getView() {
            return spec.view;
        }

        void attachTo(Activity activity) {
            if (!shown || activity == null) {
                return;
            }
            ViewGroup host = (ViewGroup) activity.getWindow().getDecorView();
            // If the view is already on this activity there is nothing to do, which also keeps a
            // resume from adding the view again.
            if (spec.view.getParent() == host) {
                return;
            }
            // A view can have only one parent, so it leaves the previous activity's decor view
            // before joining this one.
            detach();
            if (placed != null) {
                host.addView(spec.view, placed);
                return;
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(spec.width, spec.height);
            // With a gravity set, x and y are ignored; without one, they become the left and top
            // margins from the top-left corner.
            if (spec.gravity != Gravity.NO_GRAVITY) {
                params.gravity = spec.gravity;
            } else {
                params.gravity = Gravity.TOP | Gravity.START;
                params.leftMargin = spec.x;
                params.topMargin = spec.y;
            }
            placed = params;
            host.addView(spec.view, params);
        }

        void detach() {
            if (spec.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) spec.view.getParent()).removeView(spec.view);
            }
        }

        private boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    dragging = false;
                    // Consuming DOWN is what lets the view receive the MOVE and UP events that
                    // follow.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // Example: with a touch slop of 24 px, a move 10 px right and 10 px down
                    // covers about 14 px and still counts as a tap.
                    if (!dragging && Math.hypot(dx, dy) < ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                        return true;
                    }
                    if (!dragging) {
                        dragging = true;
                        setFixedWindowsVisible(View.VISIBLE);
                    }
                    moveBy((int) dx, (int) dy);
                    // The start point is reset after each move, so the next move applies only the
                    // new delta.
                    downX = event.getRawX();
                    downY = event.getRawY();
                    tell(overFixedWindow() ? 1 : 0);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!dragging) {
                        // A touch that never passed the slop is passed on as a click, so the
                        // view's click listener still works.
                        v.performClick();
                        return true;
                    }
                    // This is checked before the slide, because the slide moves the view away from
                    // where it was dropped.
                    boolean dropped = overFixedWindow();
                    setFixedWindowsVisible(View.GONE);
                    if (spec.moveType == 3) {
                        slideToSide();
                    }
                    // Reports -1 when the window was dropped on a fixed window; the window is not
                    // removed here, and the callback decides what happens.
                    tell(dropped ? -1 : 0);
                    return true;
                default:
                    return false;
            }
        }

        private void moveBy(int dx, int dy) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) spec.view.getLayoutParams();
            // The margins move by the raw delta with no limit to the host's size; only move type 3
            // brings the view back to a side on release.
            params.leftMargin += dx;
            params.topMargin += dy;
            spec.view.setLayoutParams(params);
        }

        private void slideToSide() {
            ViewGroup host = (ViewGroup) spec.view.getParent();
            if (host == null) {
                return;
            }
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) spec.view.getLayoutParams();
            int right = host.getWidth() - spec.view.getWidth() - spec.slideRightMargin;
            // Example: with a host 1080 px wide, a view 200 px wide and a right margin of 20,
            // right is 860. A view at left margin 300 has its centre at 400, which is below 540,
            // so it goes to the left margin. Only the horizontal position changes.
            boolean toLeft = params.leftMargin + spec.view.getWidth() / 2 < host.getWidth() / 2;
            params.leftMargin = toLeft ? spec.slideLeftMargin : right;
            spec.view.setLayoutParams(params);
        }

        private boolean overFixedWindow() {
            int[] at = new int[2];
            spec.view.getLocationOnScreen(at);
            int centreX = at[0] + spec.view.getWidth() / 2;
            int centreY = at[1] + spec.view.getHeight() / 2;
            // The dragged window is movable, so it never matches itself. Only fixed windows that
            // are showing count, and the test checks the dragged view's centre against their
            // bounds, edges included.
            for (Window window : WINDOWS.values()) {
                if (window.spec.moveType == 1 && window.isShowing()) {
                    int[] bar = new int[2];
                    window.spec.view.getLocationOnScreen(bar);
                    if (centreX >= bar[0] && centreX <= bar[0] + window.spec.view.getWidth()
                            && centreY >= bar[1] && centreY <= bar[1] + window.spec.view.getHeight()) {
                        return true;
                    }
                }
            }
            return false;
        }

        private void setFixedWindowsVisible(int visibility) {
            for (Window window : WINDOWS.values()) {
                if (window.spec.moveType == 1) {
                    window.spec.view.setVisibility(visibility);
                }
            }
        }

        private void tell(int direction) {
            if (spec.leaveCallback != null) {
                spec.leaveCallback.onLeave(direction);
            }
        }
    }

    /** Moves the shown windows onto each activity that comes to the front. */
    private static class ActivityFollower implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            // attachTo skips windows that are not shown and views already on this activity, so
            // each resume only moves the shown windows that sit on another activity.
            for (Window window : WINDOWS.values()) {
                window.attachTo(activity);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
