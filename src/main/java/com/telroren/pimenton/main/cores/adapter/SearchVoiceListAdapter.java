/*
 * Binds room search results for a list layout: a cover rounded with radius 4, the title and the
 * owner's nickname, a room number line in size-14 grey text, and an online status text and icon
 * chosen from liveStatus. Unlike the grid rows, each row here also shows the owner's nickname and
 * a status.
 */
package com.telroren.pimenton.main.cores.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.bean.response.SearchIndexResponse;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.utils.ClipTextUtils;

import java.util.List;

public class SearchVoiceListAdapter extends BaseQuickAdapter<SearchIndexResponse.RoomBean.ResultBean, BaseViewHolder> {
    private List<SearchIndexResponse.RoomBean.ResultBean> dataList;

    public SearchVoiceListAdapter(@Nullable List<SearchIndexResponse.RoomBean.ResultBean> data) {
        super(R.layout.gj_res_item_search_voice_list_lay, data);
        dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchIndexResponse.RoomBean.ResultBean item) {
        ImageLoader.loadRoundImage(mContext, item.getCoverUrl(), R.mipmap.gj_res_icon_default_no_color_ip, helper.getView(R.id.iv_cover), 4);
        // Title and nickname both go through String.format, so a null tag or user name appears as
        // "null".
        helper.setText(R.id.tv_name, String.format("[%s]%s", item.getTagName(), item.getRoomName()))
                .setText(R.id.tv_user_name, String.format("昵称:%s", item.getUserName()));
        IdNumberView prettyIdView = helper.getView(R.id.id_number_layout);
        prettyIdView.applyConfig(new IdNumberView.Builder()
                .setPreIdTextSize(14)
                .setNormalIdTextSize(14)
                .setPreIdTextColor(R.color.color_ffa4a4a4)
                .setNormalIdTextColor(R.color.color_ffa4a4a4)
                .setPreIdText("房号:"));

        prettyIdView.setRoomNumber(item.getRoomNumber(), item.getRoomNiceId(), item.getRoomNiceIdLevel());


        int liveStatus = item.getLiveStatus();
        // A liveStatus of 1 means offline here and shows the item's time info; every other value,
        // including 0 or 2, is treated as live.
        if (1 == liveStatus) {
            //离线
            helper.setText(R.id.tv_online_text, ClipTextUtils.nullToEmpty(item.getTimeInfo()));
        } else {
            //在线
            helper.setText(R.id.tv_online_text, "开播中");
        }
        // The icon follows the same test as the text: status 1 gets the offline icon, and any
        // other status gets the online one.
        helper.setImageResource(R.id.iv_online_state, 1 == liveStatus ? R.mipmap.gj_res_main_module_voice_offline_icon : R.mipmap.gj_res_main_module_voice_online_icon);
    }
}
