/*
 * Adapts the list of hand-over candidates to rows with BaseQuickAdapter. convert fills each row's
 * name and registers its button, and the screen handles a tap through the adapter's child click
 * listener.
 */
package com.telroren.pimenton.oldlib.commonadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse;

import java.util.List;

/**
 * The users the host mic can be handed to: a name and a hand-over button per row.
 */
public class CanDeliverUsersAdapter extends BaseQuickAdapter<FindCanDeliverUsersResponse.User, BaseViewHolder> {

    public CanDeliverUsersAdapter(List<FindCanDeliverUsersResponse.User> data) {
        super(R.layout.seatscreen_item_deliver_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindCanDeliverUsersResponse.User user) {
        helper.setText(R.id.tv_name, user.getUserName());
        // This only registers the button as a child click; a tap does nothing until the adapter's
        // item-child-click listener is set.
        helper.addOnClickListener(R.id.tv_submit);
    }
}
