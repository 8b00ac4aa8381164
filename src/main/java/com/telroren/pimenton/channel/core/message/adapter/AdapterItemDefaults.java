/*
 * Gives items a payload-binding fallback that ignores the payloads and runs a full bind with the
 * host.
 */
package com.telroren.pimenton.channel.core.message.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class AdapterItemDefaults {

    public static void bind(AdapterItem item, Object host, RecyclerView.ViewHolder holder, int position, List payloads) {
        //noinspection unchecked
        item.bind(host, holder, position);
    }
}
