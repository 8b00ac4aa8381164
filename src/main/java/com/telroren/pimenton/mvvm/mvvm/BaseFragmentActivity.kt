/*
 * Hosts one fragment inside gj_res_activity_single_fragment. onCreate calls parseIntent first,
 * then initFragment, which looks for the fragment in order: the held reference, the fragment
 * registered under fragmentTag, the one stored in the saved state, and finally createFragment.
 * Only a fragment obtained by the last two routes is placed in fl_fragment_content.
 * onSaveInstanceState stores the held fragment under fragmentTag so the saved-state route can find
 * it later.
 */
package com.telroren.pimenton.mvvm.mvvm

import android.os.Bundle
import com.telroren.pimenton.mvvm.R
import com.telroren.pimenton.mvvm.databinding.GjResActivitySingleFragmentBinding
import com.telroren.wtp.log.Logger

abstract class BaseFragmentActivity<E : AbsViewModel, F : com.telroren.pimenton.ui.BaseFragment> : AbsModelActivity<E, GjResActivitySingleFragmentBinding>() {
    private var fragment: F? = null

    override val contentLayoutId: Int
        get() = R.layout.gj_res_activity_single_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseIntent()
        initFragment(savedInstanceState)
    }

    private fun initFragment(savedInstanceState: Bundle?) {
        // Transactions cannot run on a destroyed manager, so the method returns early and leaves
        // no fragment held.
        if (isFragmentManagerDestroyed()) {
            Logger.warn(fragmentTag, "initFragment first check fragmentManger is destroyed")
            return
        }
        if (getFragment() == null) {
            // After recreation, for example on rotation, the manager restores the fragment under
            // its tag, so it is found here. The replace below is then skipped, so no second copy
            // is added.
            setFragment(supportFragmentManager.findFragmentByTag(fragmentTag) as F?)
        }
        if (getFragment() == null) {
            if (savedInstanceState != null) {
                setFragment(supportFragmentManager.getFragment(savedInstanceState, fragmentTag) as F?)
            }
            if (getFragment() == null) {
                setFragment(createFragment())
            }
            // createFragment is subclass code that runs between the two checks, so the manager
            // state is checked again before committing.
            if (isFragmentManagerDestroyed()) {
                Logger.warn(fragmentTag, "initFragment second check fragmentManger is destroyed")
                return
            }
            val fragment: F? = getFragment()
            if (fragment != null) {
                // commitAllowingStateLoss does not throw when the state is already saved, but the
                // transaction may then be lost on restore.
                supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_fragment_content, fragment, fragmentTag)
                        .commitAllowingStateLoss()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (getFragment() != null) {
            // The key matches the one read back in initFragment.
            supportFragmentManager.putFragment(outState, fragmentTag, getFragment()!!)
        } else {
            Logger.info(fragmentTag, "onSaveInstanceState fragment is null")
        }
    }

    /**
     * 检测FragmentManager是否已经销毁
     */
    protected fun isFragmentManagerDestroyed(): Boolean {
        return supportFragmentManager.isDestroyed
    }

    /**
     * 解析Intent中的参数
     */
    protected abstract fun parseIntent()
    /**
     * 创建具体的Fragment
     *
     * @return 具体Fragment
     */
    abstract fun createFragment(): F?
    /**
     * 获取具体Fragment的TAG
     *
     * @return Fragment的TAG
     */
    abstract val fragmentTag: String
    /**
     * initFragment and onSaveInstanceState only use these open accessors, so a subclass override
     * changes where the fragment is kept.
     */
    protected open fun getFragment(): F? {
        return fragment
    }

    protected open fun setFragment(fragment: F?) {
        this.fragment = fragment
    }
}
