/*
 * Shows a horizontal row of gift quantities and reports taps to a GiftCountListener. The row holds
 * the preset quantities from a string array resource plus one optional custom quantity. It is
 * inflated lazily the first time the container is made visible, so recyclerView stays null until
 * then. Tapping an entry passes its quantity as an Int. The separate custom-count button asks the
 * listener for a new quantity, which comes back through setCustomCount.
 */
package com.telroren.pimenton.channel.container.gift.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.utils.BaseApp

class GiftCountListContainer : FrameLayout {
    /**
     * Read once from the application's resources at construction. Entries are parsed with toInt on
     * tap, so each must be a decimal integer string.
     */
    private val giftCounts: Array<String>
    private var recyclerView: RecyclerView? = null
    private var customCountButton: View? = null
    /**
     * Empty means no custom entry is shown; once set, the entry is appended after the presets.
     */
    private var customCount: String = ""

    private var listener: GiftCountListener? = null

    constructor(context: Context) : super(context) {
        giftCounts = BaseApp.application.resources.getStringArray(R.array.voice_gift_num_array)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        giftCounts = BaseApp.application.resources.getStringArray(R.array.voice_gift_num_array)
    }

    /**
     * Before the first VISIBLE call the value is only stored; the adapter reads it when it is
     * created, so no refresh is needed then.
     */
    fun setCustomCount(count: Int) {
        customCount = count.toString()
        val r = recyclerView
        if (r != null) {
            r.adapter?.notifyDataSetChanged()
        }
    }

    fun setListener(listener: GiftCountListener?) {
        this.listener = listener
    }

    /**
     * Inflation happens here rather than in the constructors, and only on the first VISIBLE call;
     * later calls reuse the existing views and adapter.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == VISIBLE) {
            if (recyclerView == null) {
                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.gj_res_layout_gift_count_list_container, this, false)
                addView(view)
                recyclerView = view.findViewById(R.id.recyclerView)
                customCountButton = view.findViewById(R.id.btnCustomCount)
                recyclerView!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                recyclerView!!.adapter = object : RecyclerView.Adapter<CountVH>() {
                    override fun onCreateViewHolder(
                        parent: ViewGroup,
                        viewType: Int
                    ): CountVH {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.gj_res_item_gift_count_list, parent, false)
                        val holder = CountVH(view)
                        holder.itemView.setOnClickListener {
                            // NO_POSITION comes back while the item is being removed or rebound,
                            // and such taps are dropped.
                            val position: Int = holder.bindingAdapterPosition
                            if (position != RecyclerView.NO_POSITION) {
                                // With five presets, positions 0 to 4 map to the array and
                                // position 5 maps to customCount.
                                val giftCount =
                                    if (position < giftCounts.size) giftCounts[position] else customCount
                                val giftCountInt = giftCount.toInt()
                                listener?.onGiftCountSelected(giftCountInt)
                            }
                        }
                        return holder
                    }

                    override fun getItemCount(): Int {
                        // Adds one slot when a custom count is set, so five presets give six
                        // items.
                        return if (TextUtils.isEmpty(customCount)) giftCounts.size else giftCounts.size + 1
                    }

                    override fun onBindViewHolder(holder: CountVH, position: Int) {
                        if (position < giftCounts.size) {
                            // A preset of "10" is shown as 送10个.
                            holder.textView.text = String.format("送%s个", giftCounts[position])
                        } else {
                            holder.textView.text = String.format("送%s个", customCount)
                        }
                    }
                }
                customCountButton!!.setOnClickListener {
                    listener?.onCustomCountRequested()
                }
            }
        }
        // Runs after the lazy inflation, so the freshly added child is shown with the new
        // visibility.
        super.setVisibility(visibility)
        // Posting defers the scroll to after the current message, giving the newly visible list a
        // chance to lay out first.
        if (visibility == VISIBLE && !TextUtils.isEmpty(customCount)) {
            // The custom count entry sits right after the preset counts
            recyclerView!!.post { recyclerView!!.smoothScrollToPosition(giftCounts.size) }
        }
    }


    /**
     * onGiftCountSelected fires from a row tap; onCustomCountRequested fires from the custom-count
     * button.
     */
    interface GiftCountListener {
        fun onGiftCountSelected(count: Int)

        fun onCustomCountRequested()
    }

    /**
     * Holds the single title view of each row layout, looked up once when the holder is created.
     */
    private class CountVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.tvTitle)
    }
}
