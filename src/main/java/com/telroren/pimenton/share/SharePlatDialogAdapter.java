/*
 * Adapter of the share dialog: convert fills each row, built from the layout given to the
 * constructor, with the platform's name and icon, so that layout must contain share_item_name and
 * share_item_icon. Taps go to a listener that can be set at any time, or nowhere when none is set.
 */
package com.telroren.pimenton.share;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean;
import com.telroren.pimenton.ui.image.ImageLoader;

import java.util.List;

/**
 * 分享弹窗的平台列表：每行平台图标和名称，点击回调 OnShareItemClickListener
 */
public class SharePlatDialogAdapter extends BaseQuickAdapter<SharePlatBean.ShareTypeArrayBean, BaseViewHolder> {

    public interface OnShareItemClickListener {
        void onShareItemClick(SharePlatBean.ShareTypeArrayBean gBean, int position);
    }

    private OnShareItemClickListener onShareItemClickListener;

    public SharePlatDialogAdapter(int layoutResId, List<SharePlatBean.ShareTypeArrayBean> data) {
        super(layoutResId, data);
    }

    public void setOnShareItemClickListener(OnShareItemClickListener listener) {
        this.onShareItemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SharePlatBean.ShareTypeArrayBean item) {
        helper.setText(R.id.share_item_name, item.getPlatformName());
        // The icon is loaded by URL through ImageLoader into the row's image view, using the
        // adapter's context.
        ImageLoader.loadImage(mContext, item.getPlatformIcon(), (ImageView) helper.getView(R.id.share_item_icon));
        // The listener is read when the tap happens, so setting it after the rows are shown still
        // works. getAdapterPosition gives the row's current position, which is NO_POSITION (-1)
        // while the row is being removed.
        helper.itemView.setOnClickListener(v -> {
            if (onShareItemClickListener != null) {
                onShareItemClickListener.onShareItemClick(item, helper.getAdapterPosition());
            }
        });
    }
}
