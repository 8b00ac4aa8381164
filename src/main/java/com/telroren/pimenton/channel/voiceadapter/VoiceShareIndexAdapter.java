/*
 * Binds friend rows for sharing a room: avatar, gender icon, nickname with remark, and a share
 * button. Share and avatar taps are forwarded as child clicks. The divider is hidden on the last
 * row, judged against the list passed to the constructor.
 */
package com.telroren.pimenton.channel.voiceadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldlib.Utils.StringHelper;
import com.telroren.pimenton.oldlib.Utils.ChatNavigator;
import com.telroren.pimenton.oldlib.bean.response.FriendsIndexResponse;
import com.telroren.pimenton.ui.image.ImageLoader;

import java.util.List;

public class VoiceShareIndexAdapter extends BaseQuickAdapter<FriendsIndexResponse.Friend, BaseViewHolder> {
    private List<FriendsIndexResponse.Friend> items;

    public VoiceShareIndexAdapter(@Nullable List<FriendsIndexResponse.Friend> data) {
        super(R.layout.gj_res_item_voice_share_room_lay, data);
        items = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendsIndexResponse.Friend item) {
        int iv_head = R.id.iv_head;
        ImageView avatar = helper.getView(iv_head);
        ImageLoader.loadImage(avatar.getContext(), item.getAvatarUrl(), avatar);

        // The gender icon is set only when the gender's string form passes StringHelper's validity
        // check.
        if (StringHelper.isValidString("" + item.getGender())) {
            ChatNavigator.showGenderIcon(item.getGender(), (ImageView) helper.getView(R.id.iv_sex));
        }

        boolean hasRemark = !StringUtils.isEmpty(item.getRemark());
        helper.setText(R.id.tv_name, StringHelper.cutNicknameIf(item.getNickName(), hasRemark) + StringHelper.formatRemark(item.getRemark()));
        int tv_share = R.id.tv_share;
        TextView tvShare = helper.getView(tv_share);
        // Re-enabled on every bind, so a recycled row always starts with an active share button.
        tvShare.setEnabled(true);
        helper.addOnClickListener(tv_share);
        helper.addOnClickListener(iv_head);

        View mView = helper.getView(R.id.line);
        // Compares against the constructor's list: with five friends, position 4 hides the
        // divider. This assumes no header shifts the layout positions.
        if (helper.getLayoutPosition() == items.size() - 1) {
            mView.setVisibility(View.GONE);
        } else {
            mView.setVisibility(View.VISIBLE);
        }
    }
}
