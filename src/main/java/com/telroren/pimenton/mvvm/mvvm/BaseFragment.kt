/*
 * Base class for fragments that use data binding. onCreateView inflates getLayoutId into binding.
 * onActivityCreated then picks the view model, either createViewModel or a fragment-scoped
 * BaseViewModel, and binds it under getVariableId. It also links the loading LiveData of that
 * model and of getViewModelList to one shared LoadingDialog. initView and initData are held back
 * until the view lifecycle resumes, and binding can only be used after onCreateView.
 */
package com.telroren.pimenton.mvvm.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.umeng.umcrash.UMCrash
import com.telroren.pimenton.mvvm.BindingVariables
import com.telroren.pimenton.mvvm.utils.log
import com.telroren.pimenton.ui.pop.LoadingDialog
import com.telroren.wtp.log.Logger

abstract class BaseFragment<T : ViewDataBinding> : com.telroren.pimenton.ui.BaseFragment() {

    lateinit var binding: T

    protected lateinit var baseViewModel: ViewModel

    open fun getViewModelList(): List<BaseViewModel> = ArrayList()

    abstract fun getLayoutId(): Int

    open fun getVariableId(): Int = BindingVariables.VIEW_MODEL

    abstract fun initView()

    abstract fun initData()

    open fun createViewModel(): ViewModel? {
        return null
    }

    open fun getDoneEvent(): String? {
        return null
    }

    /**
     * Built on first show or dismiss through requireContext, so the first loading change must
     * arrive while the fragment is attached.
     */
    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    /**
     * binding is lateinit and throws if read before onCreateView, so callers can test it first.
     */
    fun isBindingInit(): Boolean {
        return this::binding.isInitialized
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        log("Displayed-----") { "onCreateView--${javaClass}" }
        return binding.root;
    }

    private fun observeViewModel(viewModel: BaseViewModel) {
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            showLoadingDialog(it)
        })
    }

    private fun observeOtherViewModels() {
        getViewModelList().forEach {
            // Skips the model equal to what createViewModel returns, because onActivityCreated
            // already observes that one. Without this skip, each loading change would reach the
            // dialog twice.
            if (it != createViewModel()) {
                it.loading.observe(viewLifecycleOwner, Observer {
                    showLoadingDialog(it)
                })
            }
        }
    }

    private fun registerLifeObserver(which: String) {
        try {
            lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun openPage() {
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                fun closePage() {
                }
            })
        } catch (e: Exception) {
            Logger.error("BaseFragment", "BaseFragment_lifeDone_err", e)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // When createViewModel gives null, ViewModelProvider(this) returns one BaseViewModel
            // scoped to this fragment, reused across its recreations.
            val viewModel: ViewModel = createViewModel() ?: run {
                ViewModelProvider(this).get(BaseViewModel::class.java)
            }
            binding.setVariable(getVariableId(), viewModel)
            if (viewModel is BaseViewModel) {
                observeViewModel(viewModel)
            }
            // LiveData read by binding expressions only updates the layout once a lifecycle owner
            // is set.
            binding.lifecycleOwner = viewLifecycleOwner
            observeOtherViewModels()
            // The block waits until the view lifecycle is RESUMED and runs at most once for this
            // view. Because it runs later, exceptions from initView or initData fall outside the
            // try around it.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                log("Displayed-----") { "launchWhenResumed--${this@BaseFragment.javaClass}" }
                initView()
                initData()
            }
            // StringUtils.isEmpty treats null as empty, so the null default from getDoneEvent
            // never reaches the force unwrap.
            if (!StringUtils.isEmpty(getDoneEvent())) {
                registerLifeObserver(getDoneEvent()!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure during setup stops the remaining steps and is reported to the crash
            // service instead of crashing.
            UMCrash.generateCustomLog(e, "UmengException")
        }
    }

    private fun showLoadingDialog(isShow: Boolean) {
        if (isShow) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }
}
