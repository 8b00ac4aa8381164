// Stand-in for NewbieGuide's Controller (com.app.hubert.guide.core): lays the guide's pages one
// after another over the activity's content; remove() takes the guide away.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {

    private final Activity activity;
    private final String label;
    private final List<GuidePage> pages;
    private int current = -1;
    private FrameLayout layer;

    Controller(Activity activity, String label, List<GuidePage> pages) {
        this.activity = activity;
        this.label = label;
        this.pages = pages;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Every call shows the guide again and draws no highlights, unlike NewbieGuide, which keeps a
     * per-label show count in shared preferences and cuts highlight holes in the background.
     */
    void show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        layer = new FrameLayout(activity);
        content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showPage(0);
    }

    private void showPage(int index) {
        current = index;
        layer.removeAllViews();
        if (index >= pages.size()) {
            remove();
            return;
        }
        GuidePage page = pages.get(index);
        layer.setBackgroundColor(page.getBackgroundColor());
        View view = LayoutInflater.from(activity).inflate(page.getLayoutResId(), layer, false);
        layer.addView(view);
        // A page that may be cancelled anywhere moves on at a tap on its background.
        layer.setOnClickListener(page.isEverywhereCancelable() ? v -> showPage(current + 1) : null);
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
        }
    }

    public void remove() {
        if (layer != null && layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
    }
}
