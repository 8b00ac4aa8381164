/*
 * Binds RankIndexBean rows for a ranking list whose rankType string decides what fills the count
 * column. GUEST shows the VIP level and guest badge, CONTRIBUTION shows a count with the wealth
 * icon, and CHARM shows a count with the charm badge. The first three layout positions get medal
 * images instead of a rank number. Empty user ids render a placeholder row, and stealth entries
 * show a default avatar in a separate layout. Every bind also records a page-view event keyed by
 * the row's room id and position, read from the list passed to the constructor.
 */
package com.telroren.pimenton.channel.voiceadapter;

import android.graphics.Color;
import android.text.TextUtils;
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
import com.telroren.pimenton.oldbean.mainbean.RankIndexBean;
import com.telroren.pimenton.oldlib.imcommon.common.utils.LevelManager;
import com.telroren.pimenton.oldlib.imcommon.common.utils.TUtils;
import com.telroren.pimenton.report.PageViewEventManager;
import com.telroren.pimenton.resource.level.ResourceHelper;
import com.telroren.pimenton.resource.util.MedalResources;
import com.telroren.pimenton.resource.ui.StrokeTextView;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.NumberUtils;

import java.util.List;

public class VoiceRankListTotalAdapter extends BaseQuickAdapter<RankIndexBean, BaseViewHolder> {

    /**
     * Compared with a stealth entry's user id to decide whether the stealth label shows.
     */
    private final String currentUserId;

    /**
     * The same list reference handed to the superclass; onBindViewHolder indexes it by adapter
     * position for tracking.
     */
    private final List<RankIndexBean> rankList;
    private final String rankType;

    public VoiceRankListTotalAdapter(@Nullable List<RankIndexBean> data, String rankType) {
        super(R.layout.gj_res_item_voice_rank_list_total, data);
        this.rankType = rankType;
        this.rankList = data;
        currentUserId = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
    }

    @Override
    protected void convert(BaseViewHolder helper, RankIndexBean item) {
        final LinearLayout linearLayoutStealt = helper.getView(R.id.ll_listOfStealt);
        LinearLayout linearLayout = helper.getView(R.id.ll_normal);

        TextView tvGuestName = helper.getView(R.id.tv_guest_name);
        TextView tvGuestLv = helper.getView(R.id.tv_guest_lv);
        ImageView ivGuestGrade = helper.getView(R.id.iv_guest_grade);
        RelativeLayout rlGuestLevel = helper.getView(R.id.rl_guest_level);

        ImageView iv_wealth_level = helper.getView(R.id.iv_wealth_level);
        ImageView ivChargeLevel = helper.getView(R.id.iv_charge_level);
        StrokeTextView imageCharm = helper.getView(R.id.tv_charm_level);
        ImageView imageCharmBg = helper.getView(R.id.iv_charm_level);
        RelativeLayout linearCharm = helper.getView(R.id.rl_label_user_charm);
        // Layout positions 0, 1 and 2 show medal images. From position 3 on, the image is hidden
        // and tv_num gets getRank().
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.iv_num, true);
            helper.setImageResource(R.id.iv_num, R.mipmap.gj_res_icon_rank_num1);
        } else if (helper.getLayoutPosition() == 1) {
            helper.setGone(R.id.iv_num, true);
            helper.setImageResource(R.id.iv_num, R.mipmap.gj_res_icon_rank_num2);
        } else if (helper.getLayoutPosition() == 2) {
            helper.setGone(R.id.iv_num, true);
            helper.setImageResource(R.id.iv_num, R.mipmap.gj_res_icon_rank_num3);
        } else {
            helper.setGone(R.id.iv_num, false);
            helper.setText(R.id.tv_num, item.getRank());
        }

        // rankType must be non-null, since a switch on a null String throws NullPointerException.
        // An unknown value leaves the count and badge views as they were.
        switch (rankType) {
            case "GUEST":
                helper.setText(R.id.tvCountName, "贵宾等级");
                helper.setText(R.id.tvCount, "" + item.getVipLevel());
                iv_wealth_level.setVisibility(View.GONE);
                // The guest badge appears only when getIsVipValue() is exactly 1; any other value
                // hides it.
                if (1 == item.getIsVipValue()) {
                    rlGuestLevel.setVisibility(View.VISIBLE);
                    ivGuestGrade.setImageResource(LevelManager.findGuestByLevelBuge(item.getVipLevel()));
                    tvGuestLv.setText(String.valueOf(item.getVipLevel()));
                    tvGuestName.setText(item.getVipBadge());
                } else {
                    rlGuestLevel.setVisibility(View.GONE);
                }
                break;
            case "CONTRIBUTION":
                helper.setText(R.id.tvCountName, "威望值");
                // Counts above 10000 are shown in units of ten thousand with a w suffix. For
                // example, 25300 is passed to NumberUtils.divideToOneDecimal with divisor 10000
                // and then gets w. A count of exactly 10000 stays 10000 because the test is
                // strict.
                helper.setText(R.id.tvCount, item.getCount() > 10000L ? NumberUtils.divideToOneDecimal(item.getCount(), 10000L) + "w" : item.getCount() + "");
                if (!TextUtils.isEmpty(item.smallIcon)) {
                    helper.setGone(com.telroren.pimenton.oldlib.R.id.rlLabelNewWealth, true);
                    Glide.with(mContext).load(item.smallIcon).apply(ImageLoader.defaultOptions()).into((ImageView) helper.getView(com.telroren.pimenton.oldlib.R.id.ivNewWealthIcon));
                } else {
                    helper.setGone(com.telroren.pimenton.oldlib.R.id.rlLabelNewWealth, false);
                }
                break;
            case "CHARM":
                // A positive charmId drives both the icon and the stroke color, while
                // charmSubInParentId is the number shown; zero or less hides the badge.
                if (item.charmId > 0) {
                    linearCharm.setVisibility(View.VISIBLE);
                    imageCharmBg.setImageResource(ResourceHelper.INSTANCE.getCharmIcon(item.charmId));
                    imageCharm.setText(String.valueOf(item.charmSubInParentId));
                    imageCharm.setStroke(4.0F, Color.parseColor(MedalResources.getCharmColor(item.charmId)));
                } else {
                    linearCharm.setVisibility(View.GONE);
                }
                iv_wealth_level.setVisibility(View.GONE);
                helper.setText(R.id.tvCountName, "钻石");
                helper.setText(R.id.tvCount, item.getCount() > 10000L ? NumberUtils.divideToOneDecimal(item.getCount(), 10000L) + "w" : item.getCount() + "");
                break;
            default:
                break;
        }

        int tv_name = R.id.tv_name;
        TextView name = helper.getView(tv_name);
        TUtils.setNinePathImage(mContext, name, item.getAndroidNameFrame());
        helper.setText(tv_name, item.getUserName());
        if (item.showRed) {
            ActivityUtils.applyRedShader(name);
        } else {
            name.getPaint().setShader(null);
            name.setTextColor(Color.parseColor("#CFDEFF"));
        }
        // Runs after the position branch above, so tv_num ends up holding the 1-based layout
        // position, replacing any getRank() text. For example, position 4 shows 5.
        helper.setText(R.id.tv_num,
        String.valueOf(helper.getLayoutPosition() + 1));

        // An empty user id marks an unfilled slot: the name set above is replaced with placeholder
        // text.
        if (StringUtils.isEmpty(item.getUserId())) {
            helper.setGone(R.id.tvCountName, false);
            helper.setGone(R.id.tvCount, false);
            helper.setText(tv_name, "虚位以待");
        } else {
            helper.setGone(R.id.tvCountName, true);
            helper.setGone(R.id.tvCount, true);
        }
        helper.setGone(R.id.tvCountName, false);

        // The radar shows only when the entry carries a non-empty room id.
        if (!StringUtils.isEmpty(item.getRoomId())) {
            helper.setGone(R.id.radarView, true);
        } else {
            helper.setGone(R.id.radarView, false);
        }

        // Stealth entries use the default circular head and hide the radar even if a room id was
        // present, because this runs after the radar branch.
        if (item.isListOfStealt()) {
            linearLayoutStealt.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            helper.setImageResource(R.id.img_head, R.mipmap.gj_res_default_circ_head);//头像处理
            // The stealth label is shown only when the hidden entry belongs to the current user.
            helper.setGone(R.id.tv_listOfStealt, item.getUserId().equals(currentUserId));
            helper.getView(R.id.radarView).setVisibility(View.GONE);

        } else {
            int userHeadId = R.id.img_head;
            ImageView userHead = helper.getView(userHeadId);
            // Non-stealth rows load the real avatar and switch back to the normal layout, undoing
            // any stealth state a recycled view held.
            ImageLoader.loadImage(userHead.getContext(), item.getIcon(), userHead);
            linearLayoutStealt.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.rl_ranks_itemlay);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Tracking runs after the superclass has bound the row. Any exception, such as a position
        // outside rankList, is printed and ignored, so tracking never breaks binding.
        try {
            PageViewEventManager.addPageViewAtPosition("homePage_allTop/content/view", rankList.get(position).getRoomId(),position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
