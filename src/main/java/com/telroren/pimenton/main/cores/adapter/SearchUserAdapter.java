/*
 * Binds user search results: an avatar, the name, an ID view set up with size-14 grey text and a
 * click report tag, a gender icon and an official marker. The user number, pretty id and its level
 * are handed to IdNumberView after its config is applied.
 */
package com.telroren.pimenton.main.cores.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.bean.response.SearchIndexResponse;
import com.telroren.pimenton.ui.image.GifImageView;
import com.telroren.pimenton.ui.image.ImageLoader;

import java.util.List;

public class SearchUserAdapter extends BaseQuickAdapter<SearchIndexResponse.UserBean.ResultBean, BaseViewHolder> {
    private List<SearchIndexResponse.UserBean.ResultBean> dataList;

    public SearchUserAdapter(@Nullable List<SearchIndexResponse.UserBean.ResultBean> data) {
        super(R.layout.gj_res_item_search_index_lay, data);
        dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchIndexResponse.UserBean.ResultBean item) {
        GifImageView img = helper.getView(R.id.img_head);
        ImageLoader.loadAvatar(mContext, item.getAvatarUrl(), img);

        helper.setText(R.id.tv_name, item.getUserName());

        IdNumberView prettyIdView = helper.getView(R.id.pretty_id_view);
        // The config is applied on every bind, ahead of the number, with a click report tag for
        // taps on the pretty ID.
        prettyIdView.applyConfig(new IdNumberView.Builder()
                .setNormalIdTextSize(14)
                .setPreIdTextSize(14)
                .setPreIdTextColor(R.color.color_ffa4a4a4)
                .setNormalIdTextColor(R.color.color_ffa4a4a4)
                .setClickReportTag("click_su_Pretty_userID"));
        prettyIdView.setUserNumber(item.getUserNumber(), item.getNiceId(), item.getNiceIdLevel());

        ImageView img_sex = helper.getView(R.id.img_sex);
        // Gender "1" gets the man icon and "0" the woman icon; any other value, null included,
        // leaves whatever image the view already holds, which on a recycled row is the previous
        // user's icon.
        if ("1".equals(item.getGender())) {
            img_sex.setImageResource(R.mipmap.gj_res_icon_man);
        } else if ("0".equals(item.getGender())) {
            img_sex.setImageResource(R.mipmap.gj_res_icon_women);
        }
        // iv_official is visible only when accType equals "OFFICIAL"; calling equals on the
        // literal lets a null accType simply hide the marker.
        helper.setGone(R.id.iv_official, "OFFICIAL".equals(item.getAccType()));
    }
}
