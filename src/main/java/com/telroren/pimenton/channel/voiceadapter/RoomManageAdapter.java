/*
 * Lists rooms the viewer has a role in. Each row shows the cover, name, tag, formatted room ID and
 * a review or ban status line. Unless isOwner is set, a role icon is drawn beside the name. Row
 * taps go to the child-click listener, while the adapter itself handles copy-button taps. Each
 * bind stores the row's IdNumberView as a tag on that row's copy button, and onClick reads it
 * back, so a tap always copies the ID of the row that was tapped.
 */
package com.telroren.pimenton.channel.voiceadapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.oldlib.Utils.StringHelper;
import com.telroren.pimenton.oldlib.bean.response.MangeRoomListResponse;
import com.telroren.pimenton.ui.util.DensityUtils;
import com.telroren.pimenton.ui.image.ImageLoader;

import java.util.List;

/**
 * Lists rooms a user manages; the copy button copies the ID of its own row.
 */
public class RoomManageAdapter extends BaseQuickAdapter<MangeRoomListResponse.RoomInfoVO, BaseViewHolder> implements View.OnClickListener {
    private final Activity activity;
    /**
     * When true, role icons are skipped for every row.
     */
    private boolean isOwner;
    /**
     * Overwritten on every bind, so it points at the most recently bound row; copying relies on
     * the per-button tag instead.
     */
    private IdNumberView idNumberView;

    public RoomManageAdapter(Activity activity, @Nullable List<MangeRoomListResponse.RoomInfoVO> data, boolean isOwner) {
        super(R.layout.gj_res_voice_module_room_manage_item, data);
        this.activity = activity;
        this.isOwner = isOwner;
    }

    @Override
    protected void convert(BaseViewHolder holder, MangeRoomListResponse.RoomInfoVO item) {
        TextView tvRoomTag = holder.getView(R.id.tv_room_manage_tag);
        ImageView ivCover = holder.getView(R.id.iv_room_manage_cover);
        TextView tvName = holder.getView(R.id.tv_room_manage_name);
        TextView tvRoomState = holder.getView(R.id.tv_room_manage_state);
        ImageView ivCopy = holder.getView(R.id.iv_copy_id);

        // Taps anywhere on the row container go to the child-click listener with the row position.
        holder.addOnClickListener(R.id.ll_room_manage);
        // The adapter itself handles copy clicks, which read the ID view tagged on the clicked
        // row's copy button.
        ivCopy.setOnClickListener(this);
        // Falls back to the default image while loading or when no cover loads.
        ImageLoader.loadImage(activity,item.getCoverUrl(),R.mipmap.gj_res_icon_default_no_color_ip,ivCover);

        tvName.setText(item.getRoomName());

        // 如果作为房主查看俱乐部房间 不显示角色标识
        if (!isOwner) {
            // 设置角色标识图标
            int icon = 0;
            // Role codes 1001, 1002, 1003, 2001 and 2002 each map to an icon; any other code
            // leaves icon at 0, so no drawable is set.
            switch (item.role) {
                case 1002://子房主
                    icon = R.mipmap.gj_res_ic_vr_role_vp_16;
                    break;
                case 2002://管理员
                    icon = R.mipmap.gj_res_ic_vr_role_admin_16;
                    break;
                case 2001://房主
                    icon = R.mipmap.gj_res_ic_vr_role_host_16;
                    break;
                case 1003://公司房-运营
                    icon = R.mipmap.gj_res_ic_vr_role_ma_16;
                    break;
                case 1001://公司所有者
                    icon = R.mipmap.gj_res_ic_vr_role_ow_16;
                    break;
            }
            if (icon != 0) {
                tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
                // Adds 4 dp of space between the role icon and the name text.
                tvName.setCompoundDrawablePadding(DensityUtils.dp2px(mContext, 4));
            }
        }

        tvRoomTag.setText(item.getTagName());

        idNumberView = holder.getView(R.id.id_number_layout);
        // The ID view is reconfigured on every bind with the room-ID prefix, and both parts use
        // the same colour at size 13.
        idNumberView.applyConfig(new IdNumberView.Builder(0).setPreIdText("房间ID ")
                .setPreIdTextColor(R.color.common_white_60_text_color)
                .setPreIdTextSize(13)
                .setNormalIdTextColor(R.color.common_white_60_text_color)
                .setNormalIdTextSize(13));
        // Passes the plain room number together with the nice ID and its level, so the view can
        // choose how to display the ID.
        idNumberView.setRoomNumber(item.getRoomNumber(), item.getRoomNiceId(), item.getRoomNiceIdLevel());
        // Using the ID-layout resource id as the tag key ties this copy button to its own row's ID
        // view.
        ivCopy.setTag(R.id.id_number_layout, idNumberView);


        // Status 1 means the room is open: apply status 1 shows the review text, 2 hides the line,
        // 3 shows the rejection text, and any other value leaves the line as it was. Any room
        // status other than 1 shows the banned text.
        if (item.getRoomStatus() == 1) { // 房间-正常
            if (1 == item.getApplyStatus()) { // 房间-审核中
                tvRoomState.setVisibility(View.VISIBLE);
                tvRoomState.setText("资料审核中");
            } else if (2 == item.getApplyStatus()) {
                tvRoomState.setVisibility(View.GONE);
            } else if (3 == item.getApplyStatus()) { // 房间-审核不通过
                tvRoomState.setVisibility(View.VISIBLE);
                tvRoomState.setText("资料审核不通过");
            }
        }
        else { // 房间-封禁
            tvRoomState.setVisibility(View.VISIBLE);
            tvRoomState.setText("封禁中");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the copy button is handled; it copies the displayed ID text and shows a toast, and
        // does nothing when that text is empty.
        if (v.getId() == R.id.iv_copy_id) {
            IdNumberView rowIdView = (IdNumberView) v.getTag(R.id.id_number_layout);
            if (!TextUtils.isEmpty(rowIdView.getText().toString())) {
                StringHelper.copyToClipboard(activity, rowIdView.getText().toString());
                ToastUtils.showShort("复制成功");
            }
        }
    }
}
