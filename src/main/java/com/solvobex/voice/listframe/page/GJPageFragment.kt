/*
 * A tab host fragment that inflates its layout, optionally through data binding, and creates its
 * view model. It then asks subclasses for a ViewPager, a TabLayout and a pager adapter, and wires
 * them together. It sets up its own pull-to-refresh and status view through the feature framework.
 * On refresh it passes the mode down to the child page view that the adapter reports. Its
 * presenter is an AbsListPresenter bound to this fragment, while the page content comes from the
 * pager's children.
 */
package com.solvobex.voice.listframe.page

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.solvobex.voice.listframe.AbsListPresenter
import com.solvobex.voice.listframe.GJStatusViewCreator
import com.solvobex.voice.listframe.RefreshSvgaHeader
import com.google.android.material.tabs.TabLayout
import com.telroren.listframe.BaseFeatureConfigFragment
import com.telroren.listframe.FeatureManager as FeatureConfig
import com.telroren.listframe.IBaseListView
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.ItemComponent
import com.telroren.listframe.component.LineItem
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import com.telroren.wtp.log.Logger

/**
 * Host page with a ViewPager and a TabLayout. It implements IBaseListView and the refresh callbacks
 * only to satisfy the feature framework, so its list callbacks do nothing.
 */
abstract class GJPageFragment<E : BaseViewModel, T: ViewDataBinding, D: GJPageFragmentAdapter<*>>:
    BaseFeatureConfigFragment<AbsListPresenter<*>>(), IBaseListView {
    /**
     * Assigned only when isViewDataBinding() returns true. Reading this lateinit property before
     * it is assigned throws, so callers in the plain-layout case should check isBindingInit()
     * first.
     */
    lateinit var binding: T
    /**
     * Assigned by initViewModel at the start of onViewCreated, so it cannot be used yet in
     * onCreateView.
     */
    lateinit var viewModel: E
    protected lateinit var viewPager: ViewPager
    protected lateinit var tabLayout: TabLayout
    /**
     * Null until initView runs, so a refresh that arrives earlier runs only the base refresh and
     * reaches no child.
     */
    protected var adapter: D? = null

    /**
     * binding是否使用viewDataBinding模式，默认时true
     */
    protected open fun isViewDataBinding(): Boolean {
        return true
    }

    open fun getEventName(): String {
        return ""
    }

    abstract fun createViewModel(): E

    protected open fun initViewModel() {
        viewModel = createViewModel()
    }

    fun isBindingInit(): Boolean {
        return this::binding.isInitialized
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view: View? = null
        // With data binding off, binding stays unassigned and the plainly inflated view is
        // returned. Both paths pass false for attachToRoot, so the inflated view is returned
        // without being added to container.
        if (isViewDataBinding()) {
            binding = DataBindingUtil.inflate(inflater, contentViewId, container, false)
            view = binding.root
        } else {
            view = inflater.inflate(contentViewId, container, false)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is created before super.onViewCreated, initView and initData, so all
        // three run with viewModel already assigned.
        initViewModel()
        super.onViewCreated(view, savedInstanceState)
        lifeDone(getEventName())
        initView(view)
        initData()
    }

    private fun lifeDone(eventStr: String) {
        // If registering the observer throws, the error is logged and view setup still goes on to
        // initView and initData.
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

    protected open fun initData() {}

    override fun initView(view: View) {
        viewPager = createViewPager(view)
        tabLayout = createTabLayout(view)
        adapter = createAdapter()
        // The adapter is set on the pager before setupWithViewPager, which reads the pager's
        // adapter to create one tab for each page.
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun buildFragmentConfig(bundle: Bundle?): FeatureConfig.Builder? {
        // requireContext throws if the fragment is not attached to a context. This fragment is the
        // listener of its own header, so a pull here reaches refresh below. Unlike the child
        // pages, no load-more feature is added and the status feature is not explicitly enabled.
        val refreshFeature = refreshFeatureBuilder().setHeader(RefreshSvgaHeader(requireContext())).build()
        refreshFeature.setRefreshListener(this)
        val viewStatusFeature = viewStatusFeatureBuilder().setStatusViewCreator(GJStatusViewCreator()).build()
        return FeatureConfig.Builder()
            .setRefreshFeature(refreshFeature)
            .setViewStatusFeature(viewStatusFeature)
    }

    override fun refresh(mode: RefreshListener.RefreshMode?, origin: RefreshListener.RefreshOrigin?) {
        // The base refresh runs first. Then only the mode, not the origin, is forwarded, and the
        // step is skipped when there is no adapter or the adapter reports no child page view.
        super.refresh(mode, origin)
        adapter?.let {
            it.getChildPageView()?.onParentRefresh(mode)
        }
    }

    protected abstract fun createViewPager(view: View): ViewPager
    protected abstract fun createTabLayout(view: View): TabLayout
    protected abstract fun createAdapter(): D

    override fun createPresenter(): AbsListPresenter<*> {
        // The presenter gets this fragment as its view, so its list callbacks land on the empty
        // overrides below.
        return AbsListPresenter(this)
    }

    override fun getDataSource(): MutableList<LineItem<out Parcelable, out BaseLineEvent>> {
        // A new empty list is built on every call, so nothing a caller adds to it is kept.
        val list: MutableList<LineItem<out Parcelable, out BaseLineEvent>> =
            ArrayList()
        return list
    }

    fun flushEmptyData(): Boolean {
        // Reports a refresh that returned no items to the base class and passes back its answer.
        return super.onRefreshEnd(ArrayList<Any?>())
    }

    override fun flushToData(data: MutableList<Any?>?, mode: RefreshListener.RefreshMode?) {

    }

    override fun insertAndNotify(
        item: LineItem<out Parcelable, out BaseLineEvent>,
        position: Int
    ) {

    }

    override fun removeAndNotify(item: LineItem<out Parcelable, out BaseLineEvent>?) {

    }

    override fun insert(
        item: LineItem<out Parcelable, out BaseLineEvent>?,
        position: Int
    ) {

    }

    override fun refresh(hasNet: RefreshListener.RefreshMode?) {

    }

    override fun onError(type: String?, type1: Int, action: RefreshListener.RefreshMode?) {

    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {

    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {

    }

    override fun onSuccess(
        data: MutableList<LineItem<out Parcelable, out BaseLineEvent>>?,
        mode: RefreshListener.RefreshMode?
    ) {

    }

    override fun onLoadSuccess(data: MutableList<LineItem<out Parcelable, out BaseLineEvent>>?, mode: RefreshListener.RefreshMode?) {
    }

    override fun showEmpty(msg: String?, mode: RefreshListener.RefreshMode?) {
    }

    override fun showError(msg: String?, mode: RefreshListener.RefreshMode?) {
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
    }

    override fun updateTitleIcon(resId: Int, label: Int, mode: RefreshListener.RefreshMode?) {

    }

    override fun updateTitle(title: String?, mode: RefreshListener.RefreshMode?) {

    }

    override fun setClickEnabled(clickEnabled: Boolean) {

    }

    override fun onScrollStatusChanged(scrollStatus: Int) {

    }

    override fun finishRefresh(type: RefreshListener.RefreshMode?) {

    }

    override fun loadData(type: RefreshListener.RefreshMode?) {

    }

    /**
     * This override and onRefreshSuccess both report false for any list, including null.
     */
    override fun onDataUpdated(list: MutableList<Any?>?): Boolean {
        return false
    }

    override fun onRefreshSuccess(list: MutableList<Any?>?, type: RefreshListener.RefreshMode?): Boolean {
        return false
    }

    override fun showEmptyContent(emptyContent: String?, mode: RefreshListener.RefreshMode?) {

    }

    override fun getHostActivity(): Activity? {
        // activity is null while the fragment is not attached, so callers must handle a null host.
        return activity
    }

    override fun insertItem(lineItem: LineItem<out Parcelable, out ItemComponent>, id: Int) {

    }

    override fun updateItem(lineItem: LineItem<out Parcelable, out ItemComponent>?, id: Int) {

    }

    override fun removeItem(lineItem: LineItem<out Parcelable, out ItemComponent>?) {

    }

    override fun registerDataObserver(observer: RecyclerView.AdapterDataObserver) {

    }

    override fun unregisterDataObserver(observer: RecyclerView.AdapterDataObserver) {

    }

    override fun onMobileConnected() {

    }

    override fun onWifiConnected() {

    }

    override fun onNetworkChecking() {

    }

    override fun onNetworkLost() {

    }
}
