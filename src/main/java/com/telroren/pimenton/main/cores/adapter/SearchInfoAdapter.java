/*
 * Binds room search results: a cover rounded with radius 8, the room name, and a status row that
 * appears with a looping Lottie animation when the room's liveStatus is 2 and is hidden otherwise.
 */
package com.telroren.pimenton.main.cores.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.bean.response.SearchInfoBean;
import com.telroren.pimenton.ui.image.GifImageView;
import com.telroren.pimenton.ui.image.ImageLoader;

import java.util.List;

/**
 * Description 搜索信息
 */
public class SearchInfoAdapter extends BaseQuickAdapter<SearchInfoBean.DataBean, BaseViewHolder> {
    public SearchInfoAdapter(@Nullable List<SearchInfoBean.DataBean> data) {
        super(R.layout.gj_res_item_search_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfoBean.DataBean item) {
        GifImageView imgAvatar = helper.getView(R.id.img_avatar);
        ImageLoader.loadRoundImage(mContext, item.getCoverUrl(), 0, imgAvatar, 8);
        TextView tvName = helper.getView(R.id.tv_recommend_name);
        tvName.setText(item.getRoomName());
        // Only liveStatus 2 shows the status row; every other value hides it.
        if (item.getLiveStatus() == 2) {
            helper.getView(R.id.ry_search_status).setVisibility(View.VISIBLE);
            LottieAnimationView lottie = helper.getView(R.id.lottie);
            // The animation is set again on each bind because the row may be recycled from another
            // result.
            lottie.setAnimation(R.raw.voice_online_lottie);
            // A repeat count of -1 is Lottie's infinite value, so the animation keeps looping.
            lottie.setRepeatCount(-1);
            lottie.playAnimation();
        } else {
            helper.getView(R.id.ry_search_status).setVisibility(View.GONE);
        }
    }
}
