/*
 * Loads SVGA animations into SVGAImageView widgets through Glide. Every public loader funnels into
 * loadSvgaWithOptions. Most fill in defaults of one loop, no clearing and a skipped memory cache.
 * Others take the URL from a CommSvgaInfoBean or turn a local name into an android_asset URL. That
 * method drops the request for a null or dying activity context, optionally clears the view, shows
 * it and starts the Glide load. When the load settles, it runs callback wiring, outer-view
 * visibility and the show or fail hooks on the UI thread.
 */
package com.telroren.pimenton.oldlib.Utils;


import org.jetbrains.annotations.NotNull;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.pimenton.oldlib.bean.CommSvgaInfoBean;
import com.telroren.wtp.utils.thread.ThreadHelper;

public class SvgaUtils {
    /**
     * 显示动画通用方法，封装了容错
     */
    public static void loadSvga(Context context, final SVGAImageView svgaAnimaview, CommSvgaInfoBean svgaInfoBean, SvgaCallbackAdapter callbackAdapter) {
        // No outer view is passed, so only the SVGA view is made visible. A null bean makes the
        // call do nothing.
        loadSvgaInfo(context, null, svgaAnimaview, svgaInfoBean, callbackAdapter);
    }

    /**
     * 显示动画通用方法，封装了容错
     */
    public static void loadSvgaSimple(Context context, final SVGAImageView svgaAnimaview, CommSvgaInfoBean svgaInfoBean) {
        loadSvgaInfo(context, null, svgaAnimaview, svgaInfoBean, null);
    }
    /**
     * 加载svga动画到指定的ImageView上
     * @param svgaAnimaview  控件
     * @param svgaUrl 资源url
     */
    public static void loadSvgaUrl(Context context, final SVGAImageView svgaAnimaview, String svgaUrl) {
        // Passing true bypasses Glide's memory cache, so each call loads the URL again from disk
        // cache or the source.
        loadSvgaWithOptions(context, null, svgaAnimaview, svgaUrl, 1, false, true, null, null, null);
    }

    /**
     * 加载本地svga动画资源到指定控件
     */
    public static void loadLocalSvga(View animaView, SVGAImageView svgaAnimaview, String locaSvga, SVGACallback callback) {
        // animaView becomes visible once the resource is ready. The context is taken from the SVGA
        // view, so a view in a finishing activity is skipped.
        loadSvgaWithOptions(svgaAnimaview.getContext(), animaView, svgaAnimaview, getAssetUrl(locaSvga), 1, false, true, callback, null, null);
    }
    @NotNull
    private static String getAssetUrl(String locaSvga) {
        return "file:///android_asset/" + locaSvga;
    }
    /**
     * 加载本地动画资源并指定是否清除svga动画控件
     */
    public static void loadLocalSvgaWithClear(View animaView, SVGAImageView svgaAnimaview, String locaSvga, boolean bClear, SVGACallback callback) {
        loadSvgaWithOptions(svgaAnimaview.getContext(), animaView, svgaAnimaview, getAssetUrl(locaSvga), 1, bClear, true, callback, null, null);
    }
    /**
     * 加载本地动画资源并指定循环次数
     */
    public static void loadLocalSvgaLoops(SVGAImageView svgaAnimaview, String locaSvga, int loops) {
        loadSvgaWithOptions(svgaAnimaview.getContext(), null, svgaAnimaview, getAssetUrl(locaSvga), loops, false, true, null, null, null);
    }
    /**
     * 加载svga动画到指定的ImageView上
     * @param svgaAnimaview
     * @param svgaUrl
     */
    public static void loadSvgaWithCache(SVGAImageView svgaAnimaview, String svgaUrl, int loops, boolean needClear, boolean skipMemoryCacheOf, final SVGACallback callback) {
        loadSvgaWithOptions(svgaAnimaview.getContext(), null, svgaAnimaview, svgaUrl, loops, needClear, skipMemoryCacheOf, callback, null, null);
    }

    /**
     * callbackAdapter is passed on as the SVGACallback, so subclasses override only the events
     * they need.
     */
    public static void loadSvgaInfo(Context context, final View outerLay, final SVGAImageView svgaAnimaview, CommSvgaInfoBean svgaInfoBean, SvgaCallbackAdapter callbackAdapter) {
        if (svgaInfoBean != null) {
            loadSvgaWithOptions(context, outerLay, svgaAnimaview, svgaInfoBean.getSvgaUrl(), 1, false, true, callbackAdapter, null, null);
        }
    }

    /**
     * Only stops playback. The Glide request on this view is not cleared here, unlike loading with
     * needClear.
     */
    public static void stopSvga(final SVGAImageView svgaAnimaview) {
        // 停止动画
        svgaAnimaview.stopAnimation();
    }
    public static void loadSvgaLoops(SVGAImageView svgaAnimaview, String svagUrl, int loops) {
        loadSvgaWithOptions(svgaAnimaview.getContext(), null, svgaAnimaview, svagUrl, loops, false, true, null, null, null);
    }
    /**
     * 加载svaga动画到指定控件，提供参数配置，可定制清空缓存、show时处理、fail时处理等
     */
    public static void loadSvgaWithOptions(Context context, final View outerLay, final SVGAImageView svgaAnimaview, String svgaUrl,
                                           int loops, boolean needClear, boolean skipMemoryCacheOf, final SVGACallback callback, Runnable onShow, Runnable onFail) {
        // A null context returns before any view change, so the view keeps its earlier visibility
        // and loop count.
        if (context == null) {
            return;
        }
        //activity dead
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Glide.with throws for a destroyed activity, so finishing or destroyed activities are
            // turned away first. Contexts that are not activities skip this check.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        if (needClear) {
            // Clearing cancels any earlier request on the view and releases its resource before
            // the new load begins.
            Glide.with(context).clear(svgaAnimaview);
        }
        // The SVGA view is shown before loading starts, while outerLay only appears once the
        // resource is ready.
        svgaAnimaview.setVisibility(View.VISIBLE);
        svgaAnimaview.setLoops(loops);

        Glide.with(context)
                .load(svgaUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@org.jetbrains.annotations.Nullable @Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Posting through ThreadHelper.runOnUiThread makes the hooks and view
                        // changes run on the UI thread, whichever thread reports the result.
                        ThreadHelper.runOnUiThread(()->{
                            if(onFail != null){
                                onFail.run();
                            }
                        });
                        // Returning false lets Glide carry on with its normal handling, such as
                        // showing an error drawable or setting the resource on the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ThreadHelper.runOnUiThread(()->{
                            if (callback != null) {
                                // The callback is attached only after a successful load, so a
                                // failed load does not attach it.
                                svgaAnimaview.setCallback(callback);
                            }
                            if (outerLay != null) {
                                outerLay.setVisibility(View.VISIBLE);
                            }
                            if (onShow != null) {
                                onShow.run();
                            }
                        });
                        return false;
                    }
                })
                .apply(RequestOptions.skipMemoryCacheOf(skipMemoryCacheOf)).into(svgaAnimaview);
    }

    /**
     * 加载动画到svga控件，并提供show和fail回调执行时机
     * @param svgaAnimaview
     * @param svgaUrl
     * @param onShow
     * @param onFail
     * @param loops
     */
    public static void loadSvgaWithCallbacks(final SVGAImageView svgaAnimaview, String svgaUrl, Runnable onShow, Runnable onFail, int loops) {
        loadSvgaWithOptions(svgaAnimaview.getContext(), null, svgaAnimaview, svgaUrl, loops, false, true, null, onShow, onFail);
    }


    public static class SvgaCallbackAdapter implements SVGACallback {

        @Override
        public void onStep(int frame, double percentage) {

        }

        @Override
        public void onFinished() {

        }

        @Override
        public void onRepeat() {

        }

        @Override
        public void onPause() {

        }
    }
}
