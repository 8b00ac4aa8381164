/*
 * Shows each received gift as its icon, its name passed through ClipTextUtils.nullToEmpty, and its
 * count.
 */
package com.telroren.pimenton.main.cores.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.oldlib.bean.response.ReceiveGiftBean;
import com.telroren.pimenton.ui.image.ImageLoader;
import com.telroren.pimenton.utils.ClipTextUtils;

import java.util.List;

public class ReceiveGiftAdapter extends BaseQuickAdapter<ReceiveGiftBean.GiftsBean, BaseViewHolder> {
    public ReceiveGiftAdapter(@Nullable List<ReceiveGiftBean.GiftsBean> data) {
        super(R.layout.gj_res_common_receive_gift_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveGiftBean.GiftsBean item) {
        ImageLoader.loadImage(mContext, item.getIconUrl(), (ImageView) helper.getView(R.id.receive_gift_iv));
        helper.setText(R.id.receive_gift_name_tv, ClipTextUtils.nullToEmpty(item.getGiftName()));
        // The count goes through String.valueOf so setText receives text rather than an int that
        // would be read as a string resource id.
        helper.setText(R.id.receive_gift_count_tv, String.valueOf(item.getGiftCount()));
    }
}
