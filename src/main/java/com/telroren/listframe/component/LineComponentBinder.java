package com.telroren.listframe.component;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * 绑定器，用于数据绑定到View
 */
public interface LineComponentBinder {
    /**
     * 绑定数据到ViewHolder
     * @param activity 绑定过程中需要使用到的Activity
     * @param viewHolder 被绑定的ViewHolder
     * @param position 绑定数据的索引位置
     */
    void bindViewHolder(@Nullable Activity activity, @NonNull ListViewHolder viewHolder, int position);

    /**
     * 绑定数据到ViewHolder
     * @param activity 绑定过程中需要使用到的Activity
     * @param viewHolder 被绑定的ViewHolder
     * @param position 绑定数据的索引位置
     * @param payloads 更新数据时的辅助数据
     */
    void bindViewHolder(@Nullable Activity activity, @NonNull ListViewHolder viewHolder, int position, List<Object> payloads);

    /**
     * 回收组件
     */
    void recycle();

    /**
     * 获取Bundle类型的额外数据
     */
    Bundle getExtraBundle();

    /**
     * 获取LineItem中的view type
     */
    int getViewTypeFromLineItem();

    /**
     * 更新组件中的数据
     */
    void updateData(LineItem lineItem);

    /**
     * 获取列表拓展参数
     */
    Object getCompactListParams();
}
