/*
 * Decides which startup pop-ups the home screen shows and runs them through one queue. Once the
 * compliance check calls back and the lifecycle owner is still alive, onLoad asks the
 * activity-scoped MainViewModel for the pop data. startPopTask then turns the four results into
 * tasks on a fresh PopQueueImpl: the version update first, then privacy, teenager-mode, callboard
 * image and web pops from the init data. Every task gets the same queue as its scheduler, plus the
 * host activity, and the queue is started only after all tasks are added.
 */
package com.telroren.pimenton.home

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.compliance.ISafetyComplianceService
import com.telroren.pimenton.home.api.IHomeModuleService
import com.telroren.pimenton.home.pop.ImagePopTask
import com.telroren.pimenton.home.pop.PrivacyUpdateTask
import com.telroren.pimenton.home.pop.TeenagersModeTask
import com.telroren.pimenton.home.pop.UpdateVersionTask
import com.telroren.pimenton.home.pop.WebPopTask
import com.telroren.pimenton.mvvm.pop.PopQueueImpl
import com.telroren.pimenton.oldbean.homeBean.CouponInitBean
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean
import com.telroren.pimenton.oldbean.homeBean.RecommendDialogDataBean
import com.telroren.pimenton.oldbean.homeBean.UpdateVersionResponse
import com.telroren.pimenton.oldlib.service.IComplianceCheckingService
import com.telroren.pimenton.teenager.api.ITeenagerService
import com.telroren.pimenton.ui.container.BaseContainer
import com.telroren.pimenton.utils.PreferenceUtils
import com.telroren.pimenton.utils.config.ActivityUrls
import com.telroren.wtp.log.Logger
import com.telroren.wtp.utils.CollectionUtils

class PopInfoContainer(root: View, lifecycleOwner: LifecycleOwner) : BaseContainer<MainViewModel, ViewDataBinding>(root, lifecycleOwner) {
    override fun getContainerId(): Int {
        return 0
    }

    /**
     * Scoping the provider to the activity yields the same MainViewModel instance that the pop
     * tasks get through ViewModelProvider(activity).
     */
    override fun createModel(context: Context?): MainViewModel {
        return ViewModelProvider(activity as AppCompatActivity).get(MainViewModel::class.java)
    }

    override fun onLoad() {
        ServiceCenter.getService(IComplianceCheckingService::class.java).check {
            Logger.info(TAG, "IComplianceCheckingService")
            // The compliance callback can arrive after the owner is destroyed, so loading is
            // skipped then and no pop is built for a dead screen.
            if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                model.loadPopData { initBean, versionBean, recommendData, couponBean ->
                    startPopTask(initBean, versionBean, recommendData, couponBean)
                }
            }
        }
    }

    private fun startPopTask(
        initBean: DiscoverInitBean.DataBean?,
        versionBean: UpdateVersionResponse?,
        recommendData: RecommendDialogDataBean.DataBean?,
        couponBean: CouponInitBean?
    ) {
        Logger.info(TAG, "startPopTask version = $versionBean")
        // Assumes the host is an AppCompatActivity; any other type makes this cast throw.
        val activity = activity as AppCompatActivity
        val popQueue = PopQueueImpl()
        if (versionBean != null) {
            popQueue.add(UpdateVersionTask(versionBean, popQueue, activity))
        }
        if (initBean != null) {
            // The tab index is applied before the teenager-mode check, so it takes effect even
            // when the method returns early below.
            ServiceCenter.getService(IHomeModuleService::class.java).setSelectTabIndex(initBean.usertype)
            val teenagersModeChanged = ServiceCenter.getService(ITeenagerService::class.java)
                .setTeenagersMode(initBean.isHasOpenYouthMode)
            Logger.info(TAG, "startPopTask teenager mode change = $teenagersModeChanged")
            // A teenager mode switch ends here without showing any pop
            if (teenagersModeChanged) {
                return
            }
            // Stored for every non-null init result, whether or not any pop follows.
            PreferenceUtils.putBoolean("UserRoomerStealth", initBean.isEnterRoomStealth)
            if (!initBean.isPrivacyAgreement) {
                // When the agreement is not yet recorded but was already read in the current run,
                // the read is reported to the server instead of showing the dialog again.
                if (ServiceCenter.getService(ISafetyComplianceService::class.java).isCurrentLifeRead()) {
                    Logger.info(TAG, "privacy agreement is read")
                    ServiceCenter.getService(ISafetyComplianceService::class.java).sendReadAgreementToServer()
                } else {
                    Logger.info(TAG, "add privacy agreement pop")
                    popQueue.add(PrivacyUpdateTask(popQueue, activity))
                }
            }
            if (!initBean.isProtectView) {
                popQueue.add(TeenagersModeTask(popQueue, activity))
            }
            // Adds one image pop per callboard entry, in list order, so three entries give three
            // ImagePopTasks.
            if (!CollectionUtils.isEmpty(initBean.callboard)) {
                for (board in initBean.callboard) {
                    popQueue.add(ImagePopTask(board, popQueue, activity))
                }
            }
            if (initBean.isShowBackUserPopUp) {
                popQueue.add(WebPopTask(ActivityUrls.getReturnPopupUrl(), popQueue, activity))
            }
            // The check-in pop needs both the show flag and a not-yet-checked-in state.
            if (initBean.isShowCheckinPopup && !initBean.isCheckIn) {
                popQueue.add(WebPopTask(ActivityUrls.getCheckInfoUrl(), popQueue, activity))
            }
        }
        // Runs even when nothing was added, for example when both beans are null.
        popQueue.start()
    }

    companion object {
        const val TAG = "PopInfoContainer"

    }
}
