/*
 * Binds each queued user to a row with their name, round avatar and a pick button whose visibility
 * follows a permission flag. The list fragment sets the flag right after creating the adapter, and
 * it is read again on every bind.
 */
package com.telroren.pimenton.channel.mic.pick.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.ui.image.GlideLoader;

import java.util.List;

/**
 * Rows of a mic queue: the queued user's avatar and name, and the button that puts them on a
 * seat, shown to a user allowed to do so.
 */
public class PickMicListAdapter extends BaseQuickAdapter<VoiceRoomMcInfoBean, BaseViewHolder> {

    private boolean hasMicUpPermission;

    public PickMicListAdapter(List<VoiceRoomMcInfoBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    public void setHasMicUpPermission(boolean hasMicUpPermission) {
        this.hasMicUpPermission = hasMicUpPermission;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceRoomMcInfoBean item) {
        helper.setText(R.id.tv_name, item.getUserName());
        GlideLoader.loadCircleAvatar(item.getIconUrl(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_baomic, helper.itemView.getContext().getString(R.string.voi_operate_pick_up_mic));
        // The visibility is taken from the flag at bind time, so changing the flag affects only
        // rows bound after the change.
        helper.setGone(R.id.tv_baomic, hasMicUpPermission);
    }
}
