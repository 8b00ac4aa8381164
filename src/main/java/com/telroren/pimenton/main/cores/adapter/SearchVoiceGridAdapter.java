/*
 * Binds room search results for a grid: a rounded cover with a default image, a title built from
 * tag and room name, and a room number line in size-11 white text with a room-number prefix.
 */
package com.telroren.pimenton.main.cores.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.bean.response.SearchIndexResponse;
import com.telroren.pimenton.ui.image.ImageLoader;

import java.util.List;

public class SearchVoiceGridAdapter extends BaseQuickAdapter<SearchIndexResponse.RoomBean.ResultBean, BaseViewHolder> {
    private List<SearchIndexResponse.RoomBean.ResultBean> dataList;

    public SearchVoiceGridAdapter(@Nullable List<SearchIndexResponse.RoomBean.ResultBean> data) {
        super(R.layout.gj_res_item_search_voice_grid_lay, data);
        dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchIndexResponse.RoomBean.ResultBean item) {
        // Corner radius 8, with the default image resource passed as the placeholder.
        ImageLoader.loadRoundImage(mContext, item.getCoverUrl(), R.mipmap.gj_res_icon_default_no_color_ip, helper.getView(R.id.iv_cover), 8);
        // The title format is "[tag]name": tag "Music" and room "Lounge" give "[Music]Lounge", and
        // a null tag prints as "null" inside the brackets.
        helper.setText(R.id.tv_name, String.format("[%s]%s", item.getTagName(), item.getRoomName()));

        IdNumberView prettyIdView = helper.getView(R.id.id_number_layout);
        prettyIdView.applyConfig(new IdNumberView.Builder()
                .setPreIdTextSize(11)
                .setPreIdTextColor(R.color.color_white)
                .setNormalIdTextSize(11)
                .setNormalIdTextColor(R.color.color_white)
                .setPreIdText("房号:"));

        // The room number, pretty id and its level are passed after the view's config is applied.
        prettyIdView.setRoomNumber(item.getRoomNumber(), item.getRoomNiceId(), item.getRoomNiceIdLevel());
    }
}
