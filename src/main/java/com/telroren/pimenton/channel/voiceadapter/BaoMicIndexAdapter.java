/*
 * Fills each row of a list of users queued for a held mic slot. A row shows the user's 1-based
 * position, name, name frame, avatar and gender icon, and each badge is shown only when its level
 * data qualifies: new user, charge level, wealth level, charm level, VIP level and a naming title.
 * The isHost flag, fixed at construction, decides the action button: a host sees an invite button
 * on every row. Other viewers see a cancel button only on the row whose userId matches the
 * signed-in user's id. Taps on that button are routed through BaseQuickAdapter's child-click
 * listener.
 */
package com.telroren.pimenton.channel.voiceadapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.imcommon.common.utils.LevelManager;
import com.telroren.pimenton.oldlib.imcommon.common.utils.TUtils;
import com.telroren.pimenton.resource.level.ResourceHelper;
import com.telroren.pimenton.resource.util.MedalResources;
import com.telroren.pimenton.resource.ui.StrokeTextView;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.wtp.utils.CollectionUtils;

import java.util.List;

/**
 * 包麦索引标签适配器
 */

public class BaoMicIndexAdapter extends BaseQuickAdapter<VoiceRoomMcInfoBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime; it controls both the text and the visibility of tv_baomic
     * in every row.
     */
    private boolean isHost;

    public BaoMicIndexAdapter(@Nullable List<VoiceRoomMcInfoBean> data, boolean isHost) {
        super(R.layout.gj_res_item_baomic_index_lay, data);
        this.isHost = isHost;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceRoomMcInfoBean item) {
        ImageView imgGender = helper.getView(R.id.img_gender);
        TextView tvName = helper.getView(R.id.tv_name);
        LinearLayout llName = helper.getView(R.id.ll_nickname);

        RelativeLayout labelNewLyt = helper.getView(R.id.rl_label_user_new);
        // Only the exact string "1" shows the new-user label; null or any other value hides it.
        if ("1".equals(item.getNewLabel())) {
            labelNewLyt.setVisibility(View.VISIBLE);
        } else {
            labelNewLyt.setVisibility(View.GONE);
        }
        //虚拟货币lv
        addCharge(labelNewLyt, helper, item);
        //财富等级
        addRich(labelNewLyt, helper, item);
        //魅力等级
        addCharm(labelNewLyt, helper, item);

        // Layout position is 0-based, so the first row shows "1".
        helper.setText(R.id.tv_num, (helper.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_name, item.getUserName());

        if (item.getNameFrameBean() != null) {
            // Applies the frame's nine-patch image as the name background, and background resource
            // 0 clears any frame left from a recycled row.
            TUtils.setNinePathImage(mContext, llName, item.getNameFrameBean().getA());
        } else {
            llName.setBackgroundResource(0);
        }
        Glide.with(mContext).load(item.getIconUrl()).apply(ImageLoader.getOptions()).into((ImageView) helper.getView(R.id.img_head));
        // Gender "1" and "0" choose the man and woman icons; any other value leaves the icon as it
        // was last set.
        if ("1".equals(item.getGender())) {
            imgGender.setImageResource(R.mipmap.gj_res_icon_man);
        } else if ("0".equals(item.getGender())) {
            imgGender.setImageResource(R.mipmap.gj_res_icon_women);
        }
        // Registers the button for the adapter's child-click callback, which receives the tap
        // along with its position.
        helper.addOnClickListener(R.id.tv_baomic);

        // A VIP level of 1 or more shows the guest badge with the level image, the level number
        // and the badge text.
        if (item.getVipLevel() > 0) {
            helper.getView(R.id.rl_guest_level).setVisibility(View.VISIBLE);
            int level = item.getVipLevel();
            helper.setImageResource(R.id.iv_guest_grade, LevelManager.findGuestByLevelBuge(level));
            helper.setText(R.id.tv_guest_lv, String.valueOf(level));
            helper.setText(R.id.tv_guest_name, String.valueOf(item.getVipBadge()));
        } else {
            helper.getView(R.id.rl_guest_level).setVisibility(View.GONE);
        }
        // The naming label shows only for a title that is not empty; the same test gates the
        // text.
        helper.setGone(R.id.rl_label_naming, !StringUtils.isEmpty(item.getTitleContent()));
        if (!StringUtils.isEmpty(item.getTitleContent())) {
            helper.setText(R.id.tv_label_naming, item.getTitleContent());
        }

        TextView tvBaoMic = helper.getView(R.id.tv_baomic);
        // The host's invite button is always visible, but a non-host sees cancel only on their own
        // row: the user id is turned into a string and compared with the row's userId.
        if (isHost) {
            tvBaoMic.setText("邀请TA");
            tvBaoMic.setVisibility(View.VISIBLE);
        } else {
            tvBaoMic.setText("取消");
            tvBaoMic.setVisibility(String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId()).equals(item.getUserId()) ? View.VISIBLE : View.GONE);
        }
    }

    //虚拟货币lv
    private void addCharge(RelativeLayout labelNewLyt, BaseViewHolder helper, VoiceRoomMcInfoBean item) {
        // The badge is shown only when chargeLv is present, its level is above zero and its
        // small-icon URL is not empty; if the layout lacks ivChargeIcon, the row's badge is left
        // untouched.
        RelativeLayout rlLabelCharge = helper.getView(R.id.rlLabelCharge);
        ImageView ivChargeIcon = helper.getView(R.id.ivChargeIcon);
        if (ivChargeIcon != null) {
            if (item.getChargeLv() == null || item.getChargeLv().getLv() <= 0 || CollectionUtils.isEmpty(item.getChargeLv().getLvSmallIcon())) {
                rlLabelCharge.setVisibility(View.GONE);
            } else {
                rlLabelCharge.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, item.getChargeLv().getLvSmallIcon(), ivChargeIcon);
            }
        }
    }


    //财富等级
    private void addRich(RelativeLayout labelNewLyt, BaseViewHolder helper, VoiceRoomMcInfoBean item) {
        // Same three conditions as the charge badge, but this hides or shows the icon view itself
        // rather than a container.
        ImageView ivRichIcon = helper.getView(R.id.iv_rich_level);
        if (ivRichIcon != null) {
            if (item.getRichLv() == null || item.getRichLv().getLv() <= 0 || CollectionUtils.isEmpty(item.getRichLv().getLvSmallIcon())) {
                ivRichIcon.setVisibility(View.GONE);
            } else {
                ivRichIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, item.getRichLv().getLvSmallIcon(), ivRichIcon);
            }
        }
    }


    //魅力等级
    private void addCharm(RelativeLayout labelNewLyt, BaseViewHolder helper, VoiceRoomMcInfoBean item) {
        // Shows the charm icon chosen by charmId and, as outlined text with stroke width 4, the
        // sub-level number charmSubInParentId.
        RelativeLayout rlLabelUserCharm = helper.getView(R.id.rl_label_user_charm);
        ImageView ivCharmLevel = helper.getView(R.id.iv_charm_level);
        StrokeTextView tvCharmLevel = helper.getView(R.id.tv_charm_level);
        // Charm level above zero shows the badge; the colour string from MedalResources must be
        // parseable by Color.parseColor.
        if (item.charmId > 0) {
            rlLabelUserCharm.setVisibility(View.VISIBLE);
            ivCharmLevel.setImageResource(ResourceHelper.INSTANCE.getCharmIcon(item.charmId));
            tvCharmLevel.setText(String.valueOf(item.charmSubInParentId));
            tvCharmLevel.setStroke(4.0F, Color.parseColor(MedalResources.getCharmColor(item.charmId)));
        } else {
            rlLabelUserCharm.setVisibility(View.GONE);
        }
    }

}
