/*
 * Text control that routes to the URL test page when tapped. After inflation it reads the debug
 * configuration. In a debug build it is made visible; otherwise the visibility declared in the
 * layout is left as it is.
 */
package com.telroren.pimenton.login.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.telroren.pimenton.router.Router;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.core.DebugConfig;

public class TestUrlTextView extends AppCompatTextView {

    public TestUrlTextView(@NonNull @org.jetbrains.annotations.NotNull Context context) {
        this(context,null);
    }

    public TestUrlTextView(@NonNull @org.jetbrains.annotations.NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TestUrlTextView(@NonNull @org.jetbrains.annotations.NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // AppContextHolder.debugConfig must already be set when the view inflates, since a null
        // value would throw on the next line.
        DebugConfig config = AppContextHolder.debugConfig;
        if (config.isDebug()) {
            setVisibility(config.isDebug()? VISIBLE:GONE);
        }

        // The click listener is set regardless of build type; only visibility depends on the debug
        // flag.
        setOnClickListener(this::onUrlClick);
    }

    private void onUrlClick(View view) {
        openUrlTestPage();
    }

    private void openUrlTestPage() {
        Router.navigate("/main/DevelopUrlTestActivity");
    }

}
