/*
 * Shows each recommended anchor as a banner page: its cover, nickname, follow button and a
 * muted-controls video view. Follow state comes from the shared HomeViewModel and is changed
 * through the follow and unfollow API calls. Video uses one shared player that play() moves
 * between PlayerViews kept in a position-keyed cache, with a controller per position string.
 * onCreateHolder must run before onBindView, because it assigns the lateinit viewModel. A follow
 * click flips the button's selected state first, and the state is flipped back if the request
 * fails.
 */
package com.telroren.pimenton.home.tab.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ui.PlayerView
import com.telroren.pimenton.home.R
import com.telroren.pimenton.home.databinding.ItemRecommendLiveLayoutBinding
import com.telroren.pimenton.home.tab.home.HomeViewModel
import com.telroren.pimenton.oldbean.UserRelationVO
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse
import com.telroren.pimenton.oldlib.TelrorenMediaPlayer
import com.telroren.pimenton.oldlib.base.BaseSubscriber
import com.telroren.pimenton.oldlib.bean.request.RelationFollowRequest
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository as ApiService
import com.telroren.pimenton.protocol.idl.RecommendAnchorInfo
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.ui.image.GlideLoader
import com.youth.banner.adapter.BannerAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The context must be an AppCompatActivity, because getActivity() throws for any other value, null
 * included.
 */
class RecommendAnchorAdapter(data: MutableList<RecommendAnchorInfo>, val context: Context?) : BannerAdapter<RecommendAnchorInfo, RecommendAnchorAdapter.RecommendBannerHolder>(data) {

    val TAG = "RecommendAnchorAdapter"

    /**
     * Maps each banner position to the PlayerView last bound there; a rebind overwrites the entry
     * and nothing removes entries.
     */
    val cache = HashMap<Int, PlayerView>()

    /**
     * Makes position 0 autoplay only on its first bind in this adapter's life.
     */
    var firstLoad = true

    /**
     * Assigned in onCreateHolder; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: HomeViewModel
    class RecommendBannerHolder(val bind: ItemRecommendLiveLayoutBinding) :
        RecyclerView.ViewHolder(bind.root)


    @SuppressLint("CheckResult")
    override fun onBindView(holder: RecommendBannerHolder, data: RecommendAnchorInfo, position: Int, size: Int) {


        GlideLoader.loadCommonUrl(data.coverUrl, holder.bind.ivRecommendBg)
        holder.bind.ivRecommendBg.setOnClickListener {
            openSingleChat(data, it)
        }

        //初始化为未关注-不能点击

        holder.bind.followBt.isEnabled = false

        /**
         * The observer is tied to the activity's lifecycle; when a relation result arrives,
         * updateFollowState enables the button.
         */
        viewModel.observeFollowRelation(data.userId.toString(), getActivity()) {
           updateFollowState(holder, it)
        }

        //请求关注接口，拿到关注结果进行更新ui

        viewModel.queryFollowRelation(data.userId.toString())


        //关注用户
        holder.bind.followBt.setOnClickListener {
            // Here `this` is the adapter, since the listener lambda has no receiver of its own.
            onFollowClick(holder, this, data, it)
        }

        holder.bind.followMotion.text = data.nickName

        holder.bind.playTrigger.setOnClickListener {
            onTriggerPlayClick(holder, it)
        }

        val videoUrl = data.videoUrl

        /**
         * The controller is looked up by the position string and this page's URL, the same key
         * play() uses for this index.
         */
        val controller = TelrorenMediaPlayer.MediaPlayerController.getOrCreate(position.toString(), videoUrl)

        holder.bind.tvRecommendVideo.useController = false

        /**
         * Registering the view lets play(index) find it and attach the shared player to it.
         */
        cache[position] = holder.bind.tvRecommendVideo

        controller.setListener(object : TelrorenMediaPlayer.PlaybackListener {

            override fun onStateChanged(state: TelrorenMediaPlayer.PlayerState?) {
                // The button mirrors whether the shared player is playing at all, not only this
                // page's controller.
                holder.bind.btAudioPlay.isSelected = TelrorenMediaPlayer.getInstance().player.isPlaying
                if (state == TelrorenMediaPlayer.PlayerState.PLAYING) {
                    holder.bind.tvRecommendVideo.visibility = View.VISIBLE
                }
            }

            override fun onProgress(position: Long, duration: Long) {
                // Shows the remaining whole seconds with integer division; for example, duration
                // 15000 and position 4200 give 10800 / 1000 = 10, shown as 10''.
                holder.bind.tvDuration.text = "${(duration - position) / 1000}''"
            }

            override fun onError(e: PlaybackException?) {
            }

        })


        holder.bind.btAudioPlay.setOnClickListener {
            togglePlayback(holder, controller, it)

        }
        checkFirstLoaded(position)
    }

    /**
     * Flips the selection first, so the new state decides the action: selected attaches the shared
     * player to this page's view and plays, unselected pauses.
     */
    private fun togglePlayback(holder: RecommendBannerHolder, controller: TelrorenMediaPlayer.MediaPlayerController, view: View) {
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            holder.bind.tvRecommendVideo.player = TelrorenMediaPlayer.getInstance().player
            controller.play()
        }else{
            controller.pause()
        }

    }

    private fun onTriggerPlayClick(holder: RecommendBannerHolder, view: View) {
        // The overlay reuses the audio button's click path, so the button's selected state and
        // playback stay in step.
        holder.bind.btAudioPlay.performClick()
    }

    private fun onFollowClick(holder: RecommendBannerHolder, adapter: RecommendAnchorAdapter, data: RecommendAnchorInfo, view: View) {

        // Flips the state before the request; onFollowUserButtonClicked reads the new state to
        // choose follow or unfollow.
        holder.bind.followBt.isSelected = !holder.bind.followBt.isSelected

        adapter.onFollowUserButtonClicked(holder, data)
    }

    private fun updateFollowState(
        holder: RecommendBannerHolder,
        vo: UserRelationVO?) {
        // The button stays disabled until a relation result arrives; a null result counts as not
        // followed.
        holder.bind.followBt.isEnabled = true

        holder.bind.followBt.isSelected = vo?.follow ?:false
    }

    private fun openSingleChat(data: RecommendAnchorInfo, view: View) {
        val map = HashMap<String, String?>()
        map["INTENT_DATA"] = data.userId.toString()
        map["INTENT_CHAT_NAME"] = data.nickName

        // Opens the chat first, then reports the target user id; the response is ignored.
        Router.navigate("/message/SingleChatActivity", map)

        ApiService
            .getInstance()
            .sendTargetUid(data.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<String>() {

                override fun onNext(s: String?) {
                }
            })
    }

    private fun getActivity(): AppCompatActivity {
        return if (context is AppCompatActivity) {
            context
        } else throw RuntimeException("context must be AppCompatActivity")
    }

    fun checkFirstLoaded(pos:Int){
        // Autoplay starts only when position 0 is bound while firstLoad is still true.
        if (firstLoad && pos == 0) {
            play(0)
            firstLoad = false
        }
    }

    /**
     * For example, play(2) detaches the player from every cached view and hides each one, attaches
     * it to cache[2] if present, and starts controller "2". A view becomes visible again when its
     * listener sees PLAYING. The index must lie within the data range.
     */
    fun play(index:Int) {
        cache.values.forEach {
            it.player = null
            it.visibility = View.INVISIBLE
        }
        cache[index]?.let {
            it.player = TelrorenMediaPlayer.getInstance().player
        }

        TelrorenMediaPlayer.MediaPlayerController.getOrCreate(index.toString(), getData(index).videoUrl).play()
    }
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecommendBannerHolder {

        // Scoped to the activity, so every holder gets the same HomeViewModel instance as the
        // hosting screen.
        viewModel = ViewModelProvider( getActivity()).get(
            HomeViewModel::class.java)

        val bind = DataBindingUtil.inflate<ItemRecommendLiveLayoutBinding>(LayoutInflater.from(context), R.layout.item_recommend_live_layout, parent, false)
        return RecommendBannerHolder( bind)

    }


    @SuppressLint("CheckResult")
    private fun onFollowUserButtonClicked(holder: RecommendBannerHolder, info: RecommendAnchorInfo) {

        (if (holder.bind.followBt.isSelected) ApiService.getInstance().followUser(
            RelationFollowRequest(info.userId.toString())
        ) else ApiService.getInstance().unfollowUser(
            RelationFollowRequest(info.userId.toString())
        )).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseSubscriber<RelationFollowResponse>() {

                override fun onNext(response: RelationFollowResponse?) {
                    // Picks the message from the button's selected state at the time the response
                    // arrives.
                    if (holder.bind.followBt.isSelected) {
                        ToastUtils.showShort("关注成功")
                    } else {
                        ToastUtils.showShort("取关成功")
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    if (holder.bind.followBt.isSelected) {
                        ToastUtils.showShort("关注失败")
                    } else {
                        ToastUtils.showShort("取关失败")
                    }
                    // Reverts the flip made at click time, so the button again shows the relation
                    // before the click.
                    holder.bind.followBt.isSelected = !holder.bind.followBt.isSelected
                }
            })
    }


}
