/*
 * Describes one list entry that supplies the factory for its own view holder and binds itself into
 * a holder, either fully or with change payloads, using a host object of type CONTEXT.
 */
package com.telroren.pimenton.channel.core.message.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface AdapterItem<CONTEXT, VH extends RecyclerView.ViewHolder> {

    interface ViewHolderFactory<VH> {

        VH create(Context context, ViewGroup parent);
    }

    ViewHolderFactory<VH> getFactory();

    void bind(CONTEXT context, VH holder, int position);

    void bindWithPayloads(CONTEXT context, VH holder, int position, @NonNull List<Object> payloads);
}
