/*
 * Builds the user card binding from an inflated root in two ways. Plain views come from the array
 * that mapBindings fills using the id table. The two level blocks are bound separately and passed
 * in as nested bindings. The private constructor combines both into one base constructor call,
 * then ties this binding to the root.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.R;

public class DialogUserCardLayoutBindingImpl extends DialogUserCardLayoutBinding {

    /**
     * Maps each view id to a slot. Slots 13 and 18 have no id entry: the constructor fills those
     * positions with the nested level bindings instead and never reads those array slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_send_gift, 1);
        sViewsWithIds.put(R.id.tv_follow, 2);
        sViewsWithIds.put(R.id.tv_send_gift, 3);
        sViewsWithIds.put(R.id.iv_user_cover, 4);
        sViewsWithIds.put(R.id.tv_chat, 5);
        sViewsWithIds.put(R.id.tv_user_id, 6);
        sViewsWithIds.put(R.id.tv_report, 7);
        sViewsWithIds.put(R.id.iv_manage, 8);
        sViewsWithIds.put(R.id.iv_setting, 9);
        sViewsWithIds.put(R.id.rv_mic_operation, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
        sViewsWithIds.put(R.id.cl_charm_level, 12);
        sViewsWithIds.put(R.id.iv_charm_level, 14);
        sViewsWithIds.put(R.id.iv_user_level, 15);
        sViewsWithIds.put(R.id.tv_user_level, 16);
        sViewsWithIds.put(R.id.cl_wealth_level, 17);
        sViewsWithIds.put(R.id.iv_wealth_level, 19);
        sViewsWithIds.put(R.id.ll_levels, 20);
        sViewsWithIds.put(R.id.tv_city, 21);
        sViewsWithIds.put(R.id.iv_city, 22);
        sViewsWithIds.put(R.id.tv_desc, 23);
        sViewsWithIds.put(R.id.tv_user_name, 24);
        sViewsWithIds.put(R.id.ll_clan_medal, 25);
        sViewsWithIds.put(R.id.iv_official, 26);
        sViewsWithIds.put(R.id.iv_check_house, 27);
        sViewsWithIds.put(R.id.iv_role, 28);
        sViewsWithIds.put(R.id.tv_gender, 29);
        sViewsWithIds.put(R.id.ll_follow, 30);
        sViewsWithIds.put(R.id.ll_chat, 31);
        sViewsWithIds.put(R.id.ll_operation, 32);
    }

    public DialogUserCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size, 33, is the top slot (32) plus one, and slot 0 stays for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    // The two level blocks are included layouts, bound from their own roots.
    private DialogUserCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot the id table gave that view, so any change to the table must be
        // mirrored here. The level blocks are found with findViewById under the root by their
        // include ids. DataBindingUtil.bind returns the binding of each include's own layout,
        // which is then cast to the expected nested type.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (RecyclerView) bindings[10],
                (ImageView) bindings[11],
                (LinearLayout) bindings[12],
                (GjResIncludePersonalCharmLevelLayBinding) DataBindingUtil.bind(root.findViewById(R.id.layout_charm_level)),
                (ImageView) bindings[14],
                (ImageView) bindings[15],
                (TextView) bindings[16],
                (LinearLayout) bindings[17],
                (GjResIncludePersonalWealthLevelLayBinding) DataBindingUtil.bind(root.findViewById(R.id.layout_wealth_level)),
                (ImageView) bindings[19],
                (LinearLayout) bindings[20],
                (TextView) bindings[21],
                (ImageView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (LinearLayout) bindings[25],
                (ImageView) bindings[26],
                (ImageView) bindings[27],
                (ImageView) bindings[28],
                (TextView) bindings[29],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[32]);
        // Clears the plain tag after mapBindings has read it, then records this binding on the
        // root view.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * There is nothing to invalidate, since no variables or observed fields exist.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
