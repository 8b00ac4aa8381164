package com.telroren.pimenton.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text holds image spans that load their image later; a span that has loaded
 * asks this view to lay out and draw again (refreshSpans).
 */
public class AsyncSpanTextView extends AppCompatTextView {

    public AsyncSpanTextView(Context context) {
        super(context);
    }

    public AsyncSpanTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyncSpanTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Measures the text again, since a loaded image may be wider than its placeholder.
     */
    public void refreshSpans() {
        setText(getText());
    }
}
