/*
 * Renders rows of a user ranking whose look depends on the rankType string given at construction:
 * CONTRIBUTION, CHARM, ROOM or any other value. convert applies the position medal, the name frame
 * and color, a type-specific level badge, a stealth-list layout that replaces the avatar and
 * normal info, a type-specific score label and count, and a radar view that depends on the item's
 * room id. The current user's id is read once in the constructor from the user module service and
 * compared with each stealth-list item. onBindViewHolder reports an exposure event per bound row
 * and swallows any exception it raises.
 */
package com.telroren.pimenton.main.cores.adapter;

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
import com.telroren.pimenton.oldbean.mainbean.RankIndexBean;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.imcommon.common.utils.TUtils;
import com.telroren.pimenton.report.PageViewEventManager;
import com.telroren.pimenton.resource.level.ResourceHelper;
import com.telroren.pimenton.resource.util.MedalResources;
import com.telroren.pimenton.resource.ui.StrokeTextView;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.NumberUtils;
import com.telroren.wtp.app.AppContextHolder;

import java.util.List;

public class RankListTotalAdapter extends BaseQuickAdapter<RankIndexBean, BaseViewHolder> {
    /**
     * The same list the base adapter renders, kept for index lookup in the exposure report.
     */
    private final List<RankIndexBean> items;
    /**
     * Compared with equals in the badge checks but also used as a switch key, so it must be
     * non-null for convert to finish, since switching on a null String throws
     * NullPointerException.
     */
    private final String rankType;
    private final String currentUserId;

    public RankListTotalAdapter(@Nullable List<RankIndexBean> data, String rankType) {
        super(R.layout.gj_res_item_rank_list_total, data);
        this.rankType = rankType;
        this.items = data;
        // Captured once here, so every stealth-list comparison uses the id that was current at
        // construction.
        currentUserId = ServiceCenter.getService(IUserModule.class).getUserId();
    }

    /**
     * Scores above 10000 become the divideToOneDecimal result of score by 10000 plus "w"; 10000
     * and below stay plain digits.
     */
    private String formatScore(long score) {
        String scoreStr;
        if (score > 10000) {
            scoreStr = NumberUtils.divideToOneDecimal(score, 10000L) + "w";
        } else {
            scoreStr = score + "";
        }
        return scoreStr;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankIndexBean item) {
        LinearLayout ll_listOfStealt = helper.getView(R.id.ll_listOfStealt);
        LinearLayout ll_normal = helper.getView(R.id.ll_normal);
        ImageView iv_wealth_level = helper.getView(R.id.iv_wealth_level);
        StrokeTextView tv_charm_level = helper.getView(R.id.tv_charm_level);
        ImageView iv_charm_level = helper.getView(R.id.iv_charm_level);
        RelativeLayout rl_label_user_charm = helper.getView(R.id.rl_label_user_charm);
        // setGone(id, true) shows the view, so positions 0 to 2 get a medal image and later rows
        // hide it.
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
            // This text is overwritten just below with the position plus one.
            helper.setText(R.id.tv_num, item.getRank());
        }

        TextView tvName = helper.getView(R.id.tv_name);
        // The name frame is applied as a nine-patch background from the item's Android frame value
        // before the name text is set.
        TUtils.setNinePathImage(mContext, tvName, item.getAndroidNameFrame());
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_num, String.valueOf(helper.getLayoutPosition() + 1));

        if (item.showRed) {
            ActivityUtils.setRedGradientText(tvName);
        } else {
            tvName.getPaint().setShader(null);
            tvName.setTextColor(tvName.getContext().getColor(R.color.textColorPrimary));
        }

        helper.addOnClickListener(R.id.rl_ranks_itemlay);
        // For CONTRIBUTION the new wealth badge appears only when smallIcon is non-empty; an empty
        // or null icon hides the whole badge container.
        if ("CONTRIBUTION".equals(rankType)) {
            // 贡献榜 设置新版财富等级
            if (TextUtils.isEmpty(item.smallIcon)) {
                helper.setGone(R.id.rlLabelNewWealth, false);
            } else {
                helper.setGone(R.id.rlLabelNewWealth, true);
                Glide.with(mContext).load(item.smallIcon).apply(ImageLoader.defaultOptions())
                        .into((ImageView) helper.getView(R.id.ivNewWealthIcon));
            }
        } else if ("CHARM".equals(rankType)) {
            // 魅力值榜单，设置魅力等级
            if (item.charmId > 0) {
                // 显示魅力值
                rl_label_user_charm.setVisibility(View.VISIBLE);
                // For a positive charmId the badge shows the charm icon for that id, the sub-level
                // number as text, and a stroke of width 4 in the color MedalResources gives for
                // the id; a charmId of zero or below hides the badge.
                iv_charm_level.setImageResource(ResourceHelper.INSTANCE.getCharmIcon(item.charmId));
                tv_charm_level.setText(String.valueOf(item.charmSubInParentId));
                tv_charm_level.setStroke(4, Color.parseColor(MedalResources.getCharmColor(item.charmId)));
            } else {
                rl_label_user_charm.setVisibility(View.GONE);
            }
        }
        // Stealth rows swap the normal info block for the stealth block and show the default head
        // instead of the item's icon.
        if (item.isListOfStealt()) {
            // 偷塔榜
            ll_listOfStealt.setVisibility(View.VISIBLE);
            ll_normal.setVisibility(View.GONE);
            helper.setImageResource(R.id.img_head, R.mipmap.gj_res_default_circ_head);
            // tv_listOfStealt is shown only on the row whose user id equals the current user's;
            // currentUserId must be non-null for this call.
            if (currentUserId.equals(item.getUserId())) {
                helper.setGone(R.id.tv_listOfStealt, true);
            } else {
                helper.setGone(R.id.tv_listOfStealt, false);
            }
            // Hidden here, but the room-id check at the end of convert sets radarView again for
            // every row, so that check decides what stays.
            helper.getView(R.id.radarView).setVisibility(View.GONE);
        } else {
            ImageLoader.loadAvatar(mContext, item.getIcon(), helper.getView(R.id.img_head));
            ll_listOfStealt.setVisibility(View.GONE);
            ll_normal.setVisibility(View.VISIBLE);
        }
        // Each case sets the label and the count text: in CHARM a score of 8000 shows "8000",
        // while in ROOM the same score shows the distance prefix followed by "8000".
        switch (rankType) {
            case "CONTRIBUTION":
                helper.setText(R.id.tvCountName, "威望值");
                helper.setText(R.id.tv_count, item.getScore() > 10000 ? NumberUtils.divideToOneDecimal(item.getScore(), 10000L) + "w" : item.getScore() + "");
                break;
            case "ROOM":
                helper.setText(R.id.tvCountName, "荣耀值");
                helper.setText(R.id.tv_count, ("距离上一名" + (item.getScore() > 10000 ? (NumberUtils.divideToOneDecimal(item.getScore(), 10000L) + "w") : (item.getScore() + ""))));
                break;
            case "CHARM":
                helper.setText(R.id.tvCountName, "钻石");
                helper.setText(R.id.tv_count, item.getScore() > 10000 ? NumberUtils.divideToOneDecimal(item.getScore(), 10000L) + "w" : item.getScore() + "");
                break;
            default:
                helper.setText(R.id.tvCountName, "");
                // For other types, tvCountName is loaded as an image of the item icon with a
                // default head placeholder when that view is an image view.
                if (helper.getView(R.id.tvCountName) instanceof ImageView) {
                    ImageLoader.loadImage(AppContextHolder.instance.getContext(), item.getIconUrl(), R.mipmap.gj_res_default_circ_head, (ImageView) helper.getView(R.id.tvCountName));
                }
                // The count gets the "sent" prefix: 8000 gives the prefix plus "8000", and 30000
                // gives the prefix plus the divideToOneDecimal result plus "w".
                helper.setText(R.id.tv_count, item.getScore() > 10000 ? ("送出" + NumberUtils.divideToOneDecimal(item.getScore(), 10000L) + "w") : ("送出" + item.getScore()));
                break;
        }

        // An empty or null room id hides radarView; any non-empty room id shows it.
        if (StringUtils.isEmpty(item.getRoomId())) {
            helper.setGone(R.id.radarView, false);
        } else {
            helper.setGone(R.id.radarView, true);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Any exception from the lookup or the report, such as a position beyond items, is printed
        // and dropped so binding still completes.
        try {

            //埋点曝光
            PageViewEventManager.addPageViewAtPosition("homePage_allTop/content/view", items.get(position).getRoomId(), position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
