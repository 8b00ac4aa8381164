/*
 * Binds club entries into the shared room-share row layout. Each row shows the club name with a
 * default avatar and no gender icon. Taps on the share button and the avatar go to the child-click
 * listener, and the divider is hidden on the last row.
 */
package com.telroren.pimenton.channel.voiceadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldlib.bean.response.ShareClubInfoBean;
import com.telroren.pimenton.ui.image.ImageLoader;

import java.util.List;

public class ClubShareAdapter extends BaseQuickAdapter<ShareClubInfoBean.Clubs, BaseViewHolder> {
    /**
     * Holds the list given at construction only to find the last row for the divider.
     */
    private List<ShareClubInfoBean.Clubs> clubList;

    public ClubShareAdapter(@Nullable List<ShareClubInfoBean.Clubs> data) {
        super(R.layout.gj_res_item_voice_share_room_lay, data);
        clubList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareClubInfoBean.Clubs clubInfo) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        // Every club row loads the same built-in default image, not an image from the club data.
        ImageLoader.loadImage(ivHead.getContext(),
                R.mipmap.gj_res_icon_default_no_color_ip,
                ivHead);

        helper.setText(R.id.tv_name, clubInfo.getClubName());
        // Passing false hides the gender icon, because clubs have none.
        helper.setGone(R.id.iv_sex, false);
        TextView tvGroupName = helper.getView(R.id.tv_share);
        tvGroupName.setEnabled(true);
        helper.addOnClickListener(R.id.tv_share);
        helper.addOnClickListener(R.id.iv_head);
        View viewLine = helper.getView(R.id.line);
        // With three clubs, the row at position 2 hides its divider and positions 0 and 1 show it.
        if (helper.getLayoutPosition() == clubList.size() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

    }
}
