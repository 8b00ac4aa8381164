/*
 * A subclass supplies the layout id, the page name, the fragment classes by position and the first
 * fragment. showFirstFragment is the only path that adds a fragment, and it runs once per
 * onCreate. onNewIntent swaps the stored intent without running parseIntent again.
 */
package com.telroren.pimenton.mvvm.mvvm

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.telroren.pimenton.mvvm.R
import com.telroren.wtp.log.Logger

/**
 * A page made of fragments shown one at a time in the frame with id fl_fragment_content of its
 * layout. onCreate sets the layout, reads the intent (parseIntent), sets up the views (initView)
 * and shows the first fragment (createFragment). The fragment at a position is tagged with the
 * class getFragmentClass gives for it, so a page recreated by the system finds the fragment the
 * fragment manager restored instead of adding a second one.
 */
abstract class MultiFragmentActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    /**
     * Name of the page in logs.
     */
    abstract fun getPageName(): String

    /**
     * The class of the fragment shown at position (0 is the first page).
     */
    protected abstract fun getFragmentClass(position: Int): Class<*>

    /**
     * A new fragment for the first page; null shows none.
     */
    abstract fun createFragment(): Fragment?

    /**
     * Reads the page's arguments from getIntent(); runs before initView.
     */
    protected open fun parseIntent() {
    }

    open fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is not kept; the fragment is placed by the id fl_fragment_content instead.
        DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId())
        parseIntent()
        initView()
        // Runs last, so parseIntent and initView have already set anything createFragment reads.
        showFirstFragment()
    }

    private fun showFirstFragment() {
        val tag = fragmentTag(0)
        // After recreation the fragment manager has already restored the fragment under this tag,
        // so nothing is added.
        if (supportFragmentManager.findFragmentByTag(tag) != null) {
            return
        }
        val fragment = createFragment()
        if (fragment == null) {
            Logger.warn(getPageName(), "showFirstFragment no fragment")
            return
        }
        // replace removes whatever is in the frame first. commitAllowingStateLoss commits even
        // after the state is saved, in which case the transaction is lost if that state is
        // restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_fragment_content, fragment, tag)
            .commitAllowingStateLoss()
    }

    /**
     * For example, a class named a.B at position 0 gives the tag "a.B#0", which stays the same
     * across recreation.
     */
    private fun fragmentTag(position: Int): String = getFragmentClass(position).name + "#" + position

    /**
     * The page is brought back with a new intent: getIntent() returns it from here on.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent keeps the previous one.
        if (intent != null) {
            setIntent(intent)
        }
    }
}
