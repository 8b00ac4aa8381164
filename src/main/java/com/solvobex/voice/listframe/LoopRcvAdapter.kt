/*
 * Adapter that shows its data as an endless loop. It reports Int.MAX_VALUE items whenever data
 * exists and folds every adapter position onto the real list with a modulo. For example, with 3
 * items, position 7 binds item 7 % 3 = 1.
 */
package com.solvobex.voice.listframe

import android.app.Activity
import com.telroren.listframe.adapter.ListRcvAdapter
import com.telroren.listframe.component.ListViewHolder

class LoopRcvAdapter : ListRcvAdapter {

    constructor(activity: Activity) : super(activity)

    override fun getItemViewType(position: Int): Int {
        val realSizeCount = getRealSizeCount()
        // The empty check guards the modulo below against division by zero; -1 is returned as the
        // view type instead.
        if (realSizeCount == 0) return -1
        return super.getItemViewType(position % realSizeCount)
    }


    override fun getItemCount(): Int {
        // Reported count is effectively infinite while data exists, so callers must use
        // getRealSizeCount for the true size.
        if (getRealSizeCount() == 0) return 0
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val realSizeCount = getRealSizeCount()
        // With no data there is nothing to bind, so the holder is left untouched.
        if (realSizeCount == 0) return
        super.onBindViewHolder(holder, position % realSizeCount)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int, payloads: MutableList<Any>) {
        val realSizeCount = getRealSizeCount()
        if (realSizeCount == 0) return
        super.onBindViewHolder(holder, position % realSizeCount, payloads)
    }

    fun getRealSizeCount(): Int {
        return dataSource.size
    }
}
