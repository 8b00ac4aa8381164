/*
 * A DialogFragment whose content is a data-binding layout. onCreateView inflates it, keeps the
 * binding and runs the caller's viewHolder on it, and onStart applies the window settings each
 * time the dialog starts. The binding is available from onCreateView until onDestroyView clears
 * it.
 */
package com.telroren.pimenton.ui.pop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.telroren.pimenton.ui.BaseDialogFragment

/**
 * A pop built from a data-binding layout: [viewHolder] sets up the binding once its view exists,
 * [layoutParams] shapes the window (gravity, size, animation) each time the pop starts.
 */
class BasePop<B : ViewDataBinding>(
    @LayoutRes private val layoutId: Int,
    private val cancelableOutside: Boolean,
    private val layoutParams: (WindowManager.LayoutParams) -> Unit = {},
    private val viewHolder: B.(BasePop<B>) -> Unit
) : BaseDialogFragment() {

    var binding: B? = null
        private set

    private var fromBottom = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        binding = b
        b.viewHolder(this)
        return b.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(cancelableOutside)
        dialog?.window?.let { window ->
            val params = window.attributes
            layoutParams(params)
            // Applied after the caller's lambda, so bottom placement overrides any gravity or
            // width the lambda set.
            if (fromBottom) {
                params.gravity = Gravity.BOTTOM
                params.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            window.attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun show(manager: FragmentManager) {
        // The tag is the class's simple name, so every pop shown this way carries the same tag,
        // "BasePop".
        show(manager, javaClass.simpleName)
    }

    /** Shows the pop at the bottom of the screen, full width. */
    fun showFromBottom(manager: FragmentManager) {
        // Set before show so that the first onStart already sees it; nothing resets it, so the pop
        // stays at the bottom every time it starts.
        fromBottom = true
        show(manager)
    }
}
