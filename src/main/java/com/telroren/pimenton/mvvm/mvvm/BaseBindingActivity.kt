/*
 * Binds a layout and one view model when the activity is created. It feeds loading flags from view
 * models into a lazily created LoadingDialog, and defers initData to the first resume through a
 * handler post. In onCreate, initCreate sets the content view, binds the view model, attaches
 * loading observers and then calls initView. onResume later runs initLoading once. Outside debug
 * builds, exceptions from creation and loading are caught and logged to UMCrash.
 */
package com.telroren.pimenton.mvvm.mvvm

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.umeng.umcrash.UMCrash
import com.telroren.pimenton.mvvm.BindingVariables
import com.telroren.pimenton.ui.BaseActivity
import com.telroren.pimenton.ui.pop.LoadingDialog
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger

abstract class BaseBindingActivity<T : ViewDataBinding> : BaseActivity() {

    /**
     * Set right after the post in onResume, so initData is queued once per instance even if the
     * post has not run yet.
     */
    var isInitData = false

    /**
     * The binding variable id under which the view model is set on the layout.
     */
    open fun initVariableId(): Int = BindingVariables.VIEW_MODEL

    /**
     * Returning null makes initCreate fall back to a BaseViewModel scoped to this activity.
     */
    open fun initViewModel(): ViewModel? {
        return null
    }

    open fun initLoadingViewModel(): List<BaseViewModel> {
        return arrayListOf()
    }

    lateinit var binding: T
    private lateinit var viewModel: ViewModel

    open fun doneEvent(): String? {
        return null
    }

    abstract fun initView()

    abstract fun initContentView(): Int

    abstract fun initData()

    /**
     * 私有方法
     */
    private fun initBaseDate(viewModel: BaseViewModel) {
        viewModel.loadingLiveData().observe(this, { showLoading(it) })
    }

    /**
     * init viewModel
     */
    private fun initCreate(savedInstanceState: Bundle?) {
        // API 26 leaves orientation unspecified; every other version is locked to portrait.
        if (Build.VERSION.SDK_INT == 26) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, initContentView())
        viewModel = initViewModel() ?: ViewModelProvider(this).get(
            BaseViewModel::class.java
        )
        binding.setVariable(initVariableId(), viewModel)
        // Only a BaseViewModel exposes loadingLiveData, so other ViewModel types get no loading
        // observer.
        if (viewModel is BaseViewModel) {
            initBaseDate(viewModel as BaseViewModel)
        }
        // Needed so LiveData used in binding expressions updates the views.
        binding.lifecycleOwner = this
        //观察全部的viewModel
        initResume()
        initView()
    }

    private fun lifeDone(eventStr: String) {
        try {
            // Registers pause and resume callbacks; any exception thrown while registering is
            // logged instead of propagated.
            lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                fun closePage() {
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun openPage() {
                }
            })
        } catch (ex: Exception) {
            Logger.e("BaseActivity", "BaseActivity_lifeDone_err", ex)
        }
    }

    /**
     * 观察全部的viewModel
     */
    private fun initResume() {
        // initViewModel() is called again for each item, so an item is skipped only when that call
        // returns an equal instance. The default provider view model is not returned by
        // initViewModel, so it never matches here.
        for (item in initLoadingViewModel()) {
            if (item == initViewModel()) {
                continue
            }
            item.loadingLiveData().observe(this, {
                showLoading(it)
            })
        }
    }

    /**
     * Runs initData first, then registers lifecycle callbacks only when doneEvent returns
     * non-null.
     */
    private fun initLoading() {
        initData()
        val string = doneEvent()
        if (string != null) {
            lifeDone(string)
        }
    }

    /**
     * 创建 LoadingDialog
     */
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * The first call creates the dialog through the lazy property.
     */
    fun showLoading(show: Boolean) {
        if (show) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    /**
     * 创建 Handler
     */
    val handler: Handler by lazy { Handler() }

    /**
     * Debug builds let exceptions propagate; other builds catch Exception but not Error.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //捕获page error
        if (AppContextHolder.instance.isDebug()) {
            initCreate(savedInstanceState)
        } else {
            try {
                initCreate(savedInstanceState)
            } catch (ex: Exception) {
                ex.printStackTrace()
                UMCrash.generateCustomLog(ex, "UmengException")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also drops the deferred initLoading if the activity is destroyed before the post runs.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        if (!isInitData) {
            // Posted so that initData runs after onResume has returned.
            handler.post {
                // 安全的加载数据
                if (AppContextHolder.instance.isDebug()) {
                    initLoading()
                } else {
                    try {
                        initLoading()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        UMCrash.generateCustomLog(ex, "UmengException")
                    }
                }
            }
            isInitData = true
        }
    }

}
