/*
 * Fills the rows of a room ranking list and records an exposure event whenever a row is bound.
 * convert places the cover avatar, a medal image for the first three layout positions, the room
 * name with an optional red gradient, a room ID line, a score label and a live indicator.
 * onBindViewHolder first lets the base adapter call convert, then reports the room id at that
 * position. The list passed in is kept so that report can look up the item by position.
 */
package com.telroren.pimenton.main.cores.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.oldbean.mainbean.RankIndexBean;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.report.PageViewEventManager;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.ui.image.GifImageView;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.utils.NumberUtils;

import java.util.List;

public class RankListRoomsAdapter extends BaseQuickAdapter<RankIndexBean, BaseViewHolder> {
    /**
     * Kept for the exposure report in onBindViewHolder; it is the same list the base adapter
     * renders.
     */
    private List<RankIndexBean> dataList;

    public RankListRoomsAdapter(@Nullable List<RankIndexBean> data) {
        super(R.layout.gj_res_item_ranklist_roomitem, data);
        dataList = data;
    }

    /**
     * Scores above 10000 become NumberUtils.divideToOneDecimal(score, 10000) followed by "w", and
     * smaller ones stay plain digits; 10000 itself stays "10000".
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
        GifImageView img_head = helper.getView(R.id.img_head);
        ImageLoader.loadAvatar(mContext, item.getCoverUrl(), img_head);
        // In this library setGone(id, true) makes the view visible and false hides it, so
        // positions 0 to 2 show a medal image and later rows hide it.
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
            // tv_num is written again further down with the position plus one, and that later
            // value is the one left on screen.
            helper.setText(R.id.tv_num, item.getRank());
        }

        TextView tvName = helper.getView(R.id.tv_name);
        IdNumberView idNumberLayout = helper.getView(R.id.id_number_layout);
        // The builder sets the prefix label text, its grey color and a text size of 10 before the
        // room number is handed over.
        idNumberLayout.applyConfig(new IdNumberView.Builder()
                .setPreIdText("房间ID:")
                .setPreIdTextColor(R.color.color_9C9C9C).
                        setPreIdTextSize(10));
        idNumberLayout.setRoomNumber(item.getRoomNumber(), item.getRoomNiceId(), item.getRoomNiceIdLevel());
        helper.setText(R.id.tv_name, item.getRoomName());
        // Both branches touch the paint because rows are recycled; clearing the shader keeps a
        // gradient from an earlier red row off a plain one.
        if (item.showRed) {
            ActivityUtils.setRedGradientText(tvName);
        } else {
            tvName.getPaint().setShader(null);
            tvName.setTextColor(tvName.getContext().getColor(R.color.textColorPrimary));
        }
        helper.setText(R.id.tv_num, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.tvCountName, "荣耀值");
        // Same threshold as formatScore: 25000 shows the divideToOneDecimal result of 25000 by
        // 10000 plus "w", while 9999 shows "9999".
        helper.setText(R.id.tvCount, item.getScore() > 10000 ? NumberUtils.divideToOneDecimal(item.getScore(), 10000L) + "w" : item.getScore() + "");
        helper.addOnClickListener(R.id.rl_ranks_room_itemlay);
        // The radar view is visible only when liveStatus is 2.
        if (item.getLiveStatus() == 2) {
            helper.setGone(R.id.radarView, true);
        } else {
            helper.setGone(R.id.radarView, false);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        //埋点曝光
        PageViewEventManager.addPageViewAtPosition("homePage_allTop/content/view", dataList.get(position).getRoomId(), position);
    }
}
