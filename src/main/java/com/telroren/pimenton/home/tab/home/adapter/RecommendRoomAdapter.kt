/*
 * Turns each RecommendAnchorInfo into a banner page. It loads the cover image and shows the
 * nickname. Tapping the cover opens a single chat with that user, the follow button follows or
 * unfollows them over the network, and the play button starts their audio. The follow state lives
 * only in the button's selected flag: it is reset on every bind, flipped before the request is
 * sent, and read again in the callbacks to choose the toast text.
 */
package com.telroren.pimenton.home.tab.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.telroren.pimenton.home.R
import com.telroren.pimenton.home.databinding.ItemRecommendLiveLayoutBinding
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse
import com.telroren.pimenton.oldlib.PlayAudioUtils
import com.telroren.pimenton.oldlib.base.BaseObserver
import com.telroren.pimenton.oldlib.bean.request.RelationFollowRequest
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository
import com.telroren.pimenton.protocol.idl.RecommendAnchorInfo
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.ui.image.GlideLoader
import com.youth.banner.adapter.BannerAdapter
import io.reactivex.schedulers.Schedulers

class RecommendRoomAdapter(
    data: List<RecommendAnchorInfo>,
    val itemClickListener: ItemClickListener?
) : BannerAdapter<RecommendAnchorInfo, RecommendRoomAdapter.RecommendBannerHolder>(data) {

    class RecommendBannerHolder(val bind: ItemRecommendLiveLayoutBinding) :
        RecyclerView.ViewHolder(bind.root)

    @SuppressLint("CheckResult")
    override fun onBindView(
        holder: RecommendBannerHolder,
        data: RecommendAnchorInfo,
        position: Int,
        size: Int
    ) {
        val coverUrl = data.coverUrl
        GlideLoader.loadCommonUrl(coverUrl, holder.bind.ivRecommendBg)

        holder.bind.ivRecommendBg.setOnClickListener {
            openSingleChat(data, it)
        }

        /**
         * The flag does not come from the data and holders are reused across pages, so every bind
         * starts unselected to avoid showing a state left over from another anchor.
         */
        holder.bind.btnFollow.isSelected = false
        holder.bind.btnFollow.setOnClickListener {
            toggleFollow(holder, data, it)
        }
        holder.bind.tvNickName.text = data.nickName

        holder.bind.btnPlayAudio.setOnClickListener {
            playAudio(holder, data, it)
        }
    }

    /**
     * The lifecycle owner comes from the cover view's tree, and the `!!` requires that the view is
     * attached to a tree that has an owner when the button is tapped; the completion callback does
     * nothing.
     */
    private fun playAudio(holder: RecommendBannerHolder, data: RecommendAnchorInfo, view: View) {
        PlayAudioUtils.startPlayAudioStop(
            holder.bind.ivRecommendBg.findViewTreeLifecycleOwner()!!,
            data.audioUrl,
            false
        ) {

        }

    }

    /**
     * The update is optimistic: the flag flips first, and its new value picks the call, so
     * unselected becomes selected and sends followUser, while selected becomes unselected and
     * sends unfollowUser.
     */
    private fun toggleFollow(holder: RecommendBannerHolder, data: RecommendAnchorInfo, view: View) {
        holder.bind.btnFollow.isSelected = !holder.bind.btnFollow.isSelected // 关注状态切换
        val networkCall = if (holder.bind.btnFollow.isSelected) {
            ApiRepository.getInstance().followUser(RelationFollowRequest(data.userId.toString()))
        } else {
            ApiRepository.getInstance().unfollowUser(RelationFollowRequest(data.userId.toString()))
        }
        // The request runs on the IO scheduler and results come back on the main thread, so the
        // toasts and the flag write happen on the UI thread.
        networkCall.subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<RelationFollowResponse?>() {
                // The message is chosen from the flag as it stands now, which after the optimistic
                // flip describes the action that was just sent.
                override fun onNext(relationFollowResponse: RelationFollowResponse?) {
                    if (holder.bind.btnFollow.isSelected) {
                        ToastUtils.showShort("关注成功")
                    } else {
                        ToastUtils.showShort("取关成功")
                    }

                }

                // The message is picked before the flag is flipped back, so it still names the
                // attempted action, for example "follow failed" after an attempt to follow.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    if (holder.bind.btnFollow.isSelected) {
                        ToastUtils.showShort("关注失败")
                    } else {
                        ToastUtils.showShort("取关失败")
                    }
                    // 请求失败，还原关注状态
                    holder.bind.btnFollow.isSelected = !holder.bind.btnFollow.isSelected

                }


            })

    }

    /**
     * The user id as a string and the nickname are passed as string extras to the chat route.
     */
    private fun openSingleChat(data: RecommendAnchorInfo, view: View) {
        val map = HashMap<String, String>()
        map["INTENT_DATA"] = data.userId.toString()
        map["INTENT_CHAT_NAME"] = data.nickName
        Router.navigate("/message/SingleChatActivity", map)

    }

    /**
     * attachToRoot is false because the banner's RecyclerView adds the view itself; the generic
     * binding is cast to the generated type for this layout.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecommendBannerHolder {
        val inflate = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent!!.context),
            R.layout.item_recommend_live_layout,
            parent,
            false
        )
        val bind = inflate as ItemRecommendLiveLayoutBinding
        return RecommendBannerHolder(bind)
    }
}
