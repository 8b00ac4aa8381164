/*
 * Binds each blocked-user entry into a list row: the nickname text, an avatar loaded through Glide
 * with the shared ImageLoader options, and a click listener on the submit view that the hosting
 * screen receives through the base adapter's child-click callback. The row's divider image is
 * hidden on the row whose layout position equals the last index of the list given to the
 * constructor.
 */
package com.telroren.pimenton.main.cores.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldbean.homeBean.BlackListResponse;
import com.telroren.pimenton.ui.image.CircleImageView;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.wtp.app.AppContextHolder;

import java.util.List;

public class BlackIndexAdapter extends BaseQuickAdapter<BlackListResponse, BaseViewHolder> {

    /**
     * The same list reference passed to the base adapter; its size decides which row counts as the
     * last one.
     */
    List<BlackListResponse> blackList;

    public BlackIndexAdapter(@Nullable List<BlackListResponse> data) {
        super(R.layout.gj_res_item_black_index, data);
        blackList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackListResponse item) {
        ImageView line = helper.getView(R.id.line);
        // With three entries, position 2 equals size minus one, so that row loses its divider.
        if (helper.getLayoutPosition() == blackList.size() - 1) {
            line.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_nickname, item.getBlackUserName())
                .addOnClickListener(R.id.cv_submit);
        CircleImageView civ_head = helper.getView(R.id.img_head);
        // The avatar request is tied to the application context from AppContextHolder rather than
        // to the row's own context.
        Glide.with(AppContextHolder.instance.getContext())
                .load(item.getBlackUserAvatarUrl())
                .apply(ImageLoader.getOptions())
                .into(civ_head);
    }
}
