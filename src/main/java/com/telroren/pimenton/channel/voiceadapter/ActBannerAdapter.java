/*
 * Supplies holders to a youth.banner carousel. A viewType of 0 inflates an image item, and any
 * other viewType inflates a web item. The web holder sets its cookie policy and layer type once,
 * when it is created, so each setting carries over to every page later shown in that holder.
 */
package com.telroren.pimenton.channel.voiceadapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.web.GJWebView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ActBannerAdapter<T> extends BannerAdapter<T, RecyclerView.ViewHolder> {

    public ActBannerAdapter(List<T> lists) {
        super(lists);
    }


    @Override
    public void onBindView(RecyclerView.ViewHolder holder, T data, int position, int size) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Only viewType 0 means image; any other value, negative ones included, falls through to
        // the web layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gj_res_banner_img, parent, false);
            return new ImageViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gj_res_banner_web, parent, false);
            return new WebViewHolder(view);
        }
    }

    /**
     * Keeps a reference to the banner image view so binding code can load into it without another
     * lookup.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_in_banner);
        }
    }

    public static class WebViewHolder extends RecyclerView.ViewHolder {

        public GJWebView webView;

        /**
         * On API 21 and above, lets this web view accept third-party cookies and switches it to
         * software layer rendering; setAcceptThirdPartyCookies only exists from that level.
         */
        public WebViewHolder(@NonNull View itemView) {
            super(itemView);
            webView = itemView.findViewById(R.id.web_in_banner);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager cm = CookieManager.getInstance();
                cm.setAcceptThirdPartyCookies(webView, true);
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
    }


}
