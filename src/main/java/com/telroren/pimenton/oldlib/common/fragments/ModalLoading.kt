/*
 * Keeps at most one non-cancelable loading dialog per fragment manager, with its message carried
 * in the arguments bundle. show() either updates the text of an existing instance or creates a new
 * one. A new instance is recorded in pending until its onCreate runs, because DialogFragment.show
 * commits its transaction asynchronously and findFragmentByTag cannot see it before then.
 * dismiss() looks the dialog up by tag only.
 */
package com.telroren.pimenton.oldlib.common.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.WeakHashMap
import com.telroren.pimenton.oldlib.R
import com.telroren.pimenton.ui.BaseDialogFragment
import com.telroren.pimenton.ui.util.DensityUtils

class ModalLoading : BaseDialogFragment() {
    companion object {
        private const val TAG = "ModalLoading"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        /**
         * Weak keys let a fragment manager that is gone be garbage-collected without explicit
         * cleanup. Each value is a dialog that has been shown but not yet created.
         */
        private val pending = WeakHashMap<FragmentManager, ModalLoading>()
        fun show(activity: FragmentActivity, message: String? = null) {
            val fm = activity.supportFragmentManager
            // Reusing the fragment found by tag, or the one still waiting to be added, keeps repeated
            // calls to one dialog, only updating its text.
            val fragment = fm.findFragmentByTag(TAG) ?: pending[fm]
            if (fragment != null) {
                (fragment as ModalLoading).setTips(message)
            } else {
                val loading = ModalLoading()
                val bundle = Bundle()
                bundle.putString(EXTRA_MESSAGE, message)
                loading.arguments = bundle
                loading.show(fm, TAG)
                pending[fm] = loading
            }
        }

        fun dismiss(activity: FragmentActivity) {
            val fm = activity.supportFragmentManager
            val fragment = fm.findFragmentByTag(TAG)
            if (fragment != null) {
                (fragment as ModalLoading).dismissSafely()
            }
        }
    }

    private val mMessage: String? by lazy {
        arguments?.getString(EXTRA_MESSAGE)
    }

    private var mTips: TextView? = null

    /**
     * Before onViewCreated, mTips is null and this call does nothing. The text shown then comes
     * from the arguments instead.
     */
    fun setTips(message: String?) {
        mTips?.text = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_loading_style)
        // Once created, this fragment can be found by tag, so its pending entry is dropped. The
        // identity check leaves a different instance's entry untouched.
        if (pending[parentFragmentManager] === this) pending.remove(parentFragmentManager)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so dismissal is left to code.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.gj_res_dialog_waiting_lay, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, after onStart has shown the dialog, and fixes its window at
        // 120dp square.
        dialog!!.window!!.setLayout(DensityUtils.dp2px(requireContext(), 120f), DensityUtils.dp2px(requireContext(), 120f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTips = view.findViewById(R.id.waiting_dialog_tips)
        mTips!!.text = mMessage
    }
}
