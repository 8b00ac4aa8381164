/*
 * Shows the PK result dialogs for a draw, a loss and a win, each an anonymous AbsDialog bound to
 * its own layout. Every function dereferences the activity with !!, so a null activity throws
 * NullPointerException before any dialog exists. Each dialog is shown at once and returned so the
 * caller can hold or dismiss it. The loss and win dialogs fill their bindings from a PkClearBean
 * in initView, after calling super.initView().
 */
package com.telroren.pimenton.channel.mic.pk

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.telroren.pimenton.channel.R
import com.telroren.pimenton.channel.databinding.DialogVoiPkDogfallBinding
import com.telroren.pimenton.channel.databinding.DialogVoiPkLoseBinding
import com.telroren.pimenton.channel.databinding.DialogVoiPkWinnerBinding
import com.telroren.pimenton.oldlib.bean.response.PkClearBean
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.ui.dialog.AbsDialog
import com.telroren.pimenton.ui.image.GlideLoader
import com.telroren.wtp.app.AppContextHolder

object PkUtils {

    /**
     * 平局展示
     */
    fun pkDogFallShow(activity: Activity?): Dialog {
        val dialog = object : AbsDialog<DialogVoiPkDogfallBinding>(activity!!) {
            override fun getLayoutId(): Int = R.layout.dialog_voi_pk_dogfall
        }
        dialog.show()
        return dialog
    }

    /**
     * pk失败后，执行惩罚，显示内容
     */
    fun pkLoseDialog(activity: Activity?, pkClearBean: PkClearBean): Dialog {
        val dialog = object : AbsDialog<DialogVoiPkLoseBinding>(activity!!) {
            override fun initView() {
                super.initView()
                // A limited PK and a missing punishment both count as no punishment: the title and
                // punishment text are hidden and the hint is rewritten; e.g. limitPkFlag false
                // with punish "" still takes this branch.
                if (pkClearBean.limitPkFlag || pkClearBean.punish.isNullOrEmpty()) {
                    dataBinding.tvLoseTitle.visibility = View.GONE
                    dataBinding.tvPkLosePunish.visibility = View.GONE
                    dataBinding.tvPkLoseHint.text = "暂无惩罚"
                } else {
                    dataBinding.tvPkLosePunish.text = pkClearBean.punish
                }
            }

            override fun getLayoutId(): Int = R.layout.dialog_voi_pk_lose
        }
        dialog.show()
        return dialog
    }

    /**
     * pk完成后，显示对决胜利的队伍
     */
    fun pkSuccessDialog(activity: Activity?, pkClearBean: PkClearBean): Dialog {
        val dialog = object : AbsDialog<DialogVoiPkWinnerBinding>(activity!!) {
            override fun initView() {
                super.initView()
                //设置背景样式
                val isRedWin = pkClearBean.winStatus == "red"
                val bgId =
                    if (isRedWin) R.mipmap.ic_pk_red_winner_bg else R.mipmap.ic_pk_blue_winner_bg
                dataBinding.winnerBackground.setBackgroundResource(bgId)
                //获取胜利队伍列表
                val successTeamList = pkClearBean.successTeam
                //判断列表是否为空
                if (successTeamList.isNullOrEmpty()) {
                    //胜利队伍为空时显示离开提示
                    val leavePkStringId =
                        if (isRedWin) R.string.pk_redwin_leave else R.string.pk_bluewin_leave
                    // With no winners, the name field shows the leave text for the winning side,
                    // and the avatar is hidden with no click listener set.
                    dataBinding.successUserName.text =
                        AppContextHolder.instance.getContext().resources.getString(leavePkStringId)
                    dataBinding.successAvatar.visibility = View.GONE
                } else {
                    // Only the first winner is shown; e.g. a list of three still shows one avatar
                    // and one name.
                    val successBean = successTeamList.first()
                    //展示成功用户
                    GlideLoader.loadCircleAvatar(
                        successBean.avatarUrl,
                        dataBinding.successAvatar
                    )
                    dataBinding.successUserName.text = successBean.userName
                    // Tapping the avatar opens that user's profile page through the router.
                    dataBinding.successAvatar.setOnClickListener { view ->
                        openSuccessTeamProfile(successBean, view)
                    }
                }
                //获取最佳队友列表
                val bestTeamList = pkClearBean.bestTeam
                // With no best teammate, the avatar and its title are hidden.
                if (bestTeamList.isNullOrEmpty()) {
                    dataBinding.bestAvatar.visibility = View.GONE
                    dataBinding.bestTeamTitle.visibility = View.GONE
                    dataBinding.bestTeamTitle.visibility = View.GONE
                } else {
                    // As with the winners, only the first entry is shown.
                    val bestBean = bestTeamList.first()
                    //展示最佳队友
                    GlideLoader.loadCircleAvatar(
                        bestBean.avatarUrl,
                        dataBinding.bestAvatar
                    )
                    dataBinding.bestUserName.text = bestBean.userName
                    dataBinding.bestAvatar.setOnClickListener { view ->
                        openBestTeamProfile(bestBean, view)
                    }
                }
            }

            // Both profile helpers navigate to the same route with the user's id and intrType "1",
            // differing only in the bean type they read.
            private fun openSuccessTeamProfile(successBean: PkClearBean.SuccessTeamBean, view: View) {
                val map = HashMap<String, Any>()
                map["userId"] = successBean.userId
                map["intrType"] = "1"
                Router.navigate("/module_mine/MineCenterActivity", map)
            }

            private fun openBestTeamProfile(bestBean: PkClearBean.BestTeamBean, view: View) {
                val map = HashMap<String, Any>()
                map["userId"] = bestBean.userId
                map["intrType"] = "1"
                Router.navigate("/module_mine/MineCenterActivity", map)
            }

            override fun getLayoutId(): Int = R.layout.dialog_voi_pk_winner

        }
        dialog.show()
        return dialog
    }
}
