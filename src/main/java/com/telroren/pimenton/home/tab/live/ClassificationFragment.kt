package com.telroren.pimenton.home.tab.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.telroren.pimenton.home.Constants
import com.telroren.pimenton.protocol.idl.QuickEnterTabParams

/**
 * The page of one room category of the party tab; it holds its category (argument
 * Constants.CLASSIFICATION_TAB_KEY). Its room list is the list framework's LiveDetailFragment,
 * which is not in this build yet, so the page is empty.
 */
class ClassificationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context)
    }

    companion object {
        fun newInstance(tab: QuickEnterTabParams) = ClassificationFragment().apply {
            arguments = Bundle().apply { putSerializable(Constants.CLASSIFICATION_TAB_KEY, tab) }
        }
    }
}
