/*
 * Loads one user's profile, the circles of their posts, their current room and a paged post list
 * into LiveData and flows that the pages observe. It also runs the profile's actions: likes,
 * sharing, chats, background pictures, admin bans and the wealth lock. Every request runs in its
 * own coroutine on scope(), and actions that change the profile end with fetchPersonalInfo so
 * personalInfo and labels refresh. Picture picking is split in two: pickFromAlbum and takePhoto
 * start the activity, and the page gets the result by request code and passes the URIs to
 * uploadImages.
 */
package com.telroren.pimenton.oldmine.viewmodel

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.blankj.utilcode.util.ActivityUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.im.chat.SingleChatActivity
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import com.telroren.pimenton.oldbean.MineCenterResultBean
import com.telroren.pimenton.oldbean.ShareListReq
import com.telroren.pimenton.oldbean.UserCircleParam
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean
import com.telroren.pimenton.oldbean.httpresbean.UserRoomResponse
import com.telroren.pimenton.oldlib.bean.request.PersonnalInfoRequest
import com.telroren.pimenton.oldlib.bean.response.BlockBean
import com.telroren.pimenton.oldmine.repository.MineCenterRepository
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.userinfo.api.IUserModule
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * View model of a user's profile, shared by the profile page and its tabs. The user is the one of
 * the page's "userId" extra (read from the page on top when the view model is first asked). The
 * rows of the user's posts open the post, its circle or its topic's circle in the community pages.
 */
class MineCenterViewModel : BaseViewModel() {

    private val repository = MineCenterRepository()
    /**
     * Fixed at first read, so later pages on top do not change it. With no top activity or no
     * extras, every getter falls back to an empty Bundle and getUserId returns an empty id.
     */
    private val extras: Bundle by lazy { ActivityUtils.getTopActivity()?.intent?.extras ?: Bundle() }
    private val personalInfo = MutableLiveData<PersonnalInfoResponse>()
    // The header's labels are one row holding the whole interest list (its binding shows up to five).
    private val labels = MutableLiveData<List<List<PersonnalInfoResponse.InterestBean>>>()
    private val userRoom = MutableLiveData<UserRoomResponse>()
    private val shareData = MutableLiveData<SharePlatBean>()
    private val circles = MutableLiveData<List<UserCircleParam>>()
    /**
     * Set by takePhoto and read by the page after the camera returns; each call to takePhoto
     * replaces it.
     */
    private var cameraUri: Uri? = null

    fun getUserId(): String = extras.getString("userId") ?: ""

    /** "1" when the page was opened from inside a voice room. */
    fun getFromRoom(): String = extras.getString("intrType") ?: ""

    /**
     * The signed-in user, taken from the user module service, as opposed to getUserId, which is
     * the profile being shown.
     */
    fun currentUserId(): String = ServiceCenter.getService(IUserModule::class.java).getUserId().toString()

    /** The circles of the page's user's posts; the one with an empty circleId holds all posts. */
    val circleList: LiveData<List<UserCircleParam>> get() = circles

    fun personalInfoLiveData(): LiveData<PersonnalInfoResponse> = personalInfo

    fun labelsLiveData(): LiveData<List<List<PersonnalInfoResponse.InterestBean>>> = labels

    fun userRoomLiveData(): LiveData<UserRoomResponse> = userRoom

    fun shareLiveData(): LiveData<SharePlatBean> = shareData

    /** The profile of the page's user, the circles of their posts, then the room they are in. */
    fun loadData() {
        // The three requests run in separate coroutines, so the profile, circles and room can
        // arrive in any order. A null circles result keeps the previous list.
        fetchPersonalInfo(PersonnalInfoRequest(getUserId()))
        scope().launch {
            repository.getUserCircle(getUserId())?.let { circles.value = it }
        }
        refresh()
    }

    /** The page's user's posts in the circle, page by page; an empty circleId gives all of them. */
    fun moments(circleId: String): Flow<PagingData<MineCenterResultBean>> =
        repository.getUserDynamicPager(getUserId(), circleId, scope())

    /**
     * Likes the post (playing the like animation) or takes the like back, as the row's like
     * state says; the repository tells the rows the new state.
     */
    fun toggleLike(likeSvg: SVGAImageView, item: MineCenterResultBean) {
        scope().launch {
            // The row's state at tap time decides the request. Only a like plays the animation,
            // and the animation starts before the request returns.
            if (item.like) {
                repository.putUnLike(item.id)
            } else {
                likeSvg.startAnimation()
                repository.putLike(item.id, item.postType, getUserId())
            }
        }
    }

    fun fetchPersonalInfo(request: PersonnalInfoRequest) {
        scope().launch {
            // Raised for the request and lowered afterwards, whether or not a profile came back.
            loading.value = true
            // A null response keeps the last profile and labels.
            repository.getPersonnalInfo(request)?.let {
                personalInfo.value = it
                // One row or none: an interest list of three gives [[a, b, c]], and a null or
                // empty list gives an empty list.
                labels.value = listOfNotNull(it.interestList?.takeIf { list -> list.isNotEmpty() })
            }
            loading.value = false
        }
    }

    /** Asks again which room the page's user is in. */
    fun refresh() {
        scope().launch {
            repository.findUserRoom(hashMapOf("userId" to getUserId()))?.let { userRoom.value = it }
        }
    }

    /** The platforms to share the profile to (with the room the user is in). */
    fun share(activity: Activity) {
        scope().launch {
            val req = ShareListReq()
            // Taken from the last loaded profile, so sharing before the profile arrives sends a
            // null roomId.
            req.roomId = personalInfo.value?.roomId
            repository.shareModuleList(req)?.let { shareData.value = it }
        }
    }

    /** Opens the private chat with the page's user. */
    fun openRecord(activity: Activity) {
        val info = personalInfo.value
        // Both chat openers pass the same arguments except the sixth, which is false here and
        // dialogStyle in sendGift. If the profile has not loaded yet, the name and account type go
        // as empty strings.
        SingleChatActivity.start(activity, false, getUserId(), info?.userName ?: "", false, false, "个人主页", info?.accType ?: "", "")
    }

    /** Gifts are sent from the private chat with the page's user; dialogStyle opens it as a dialog. */
    fun sendGift(context: Context, dialogStyle: Boolean) {
        val info = personalInfo.value
        SingleChatActivity.start(context, false, getUserId(), info?.userName ?: "", false, dialogStyle, "个人主页", info?.accType ?: "", "")
    }

    fun albumRequestCode(): Int = ALBUM_REQUEST_CODE

    fun cameraRequestCode(): Int = CAMERA_REQUEST_CODE

    fun cameraUri(): Uri? = cameraUri

    /** Picks a background picture from the album; the page hands the result to uploadImages. */
    fun pickFromAlbum(activity: Activity) {
        // The result comes back under ALBUM_REQUEST_CODE, and the page reads the picked URI from
        // the result intent.
        activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), ALBUM_REQUEST_CODE)
    }

    /** Takes a background picture into a new media store entry (cameraUri). */
    fun takePhoto(activity: Activity) {
        // An empty entry is made first so the camera writes into a known URI, and the picture need
        // not travel in the result intent.
        cameraUri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        activity.startActivityForResult(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri), CAMERA_REQUEST_CODE
        )
    }

    /** Uploads the picture and makes it the profile's background, then reloads the profile. */
    fun uploadImages(images: List<Uri>) {
        scope().launch {
            // Only the first uploaded URL becomes the background; if no URL comes back, nothing is
            // set or reloaded.
            val urls = repository.uploadFile(images.toMutableList())
            if (urls.isNotEmpty()) {
                repository.backgroundImage(urls[0])
                fetchPersonalInfo(PersonnalInfoRequest(getUserId()))
            }
        }
    }

    /** An admin action (type) on the user, then the profile reloads. */
    fun resetProperty(type: String, userId: String) {
        scope().launch {
            repository.blockUser(BlockBean(type, userId))
            // Reloads the profile of the page's user, which may differ from the userId acted on.
            fetchPersonalInfo(PersonnalInfoRequest(getUserId()))
        }
    }

    /** Bans the user from private chat for minutes (-1 for good). */
    fun banSendMsg(userId: String, minutes: Int) {
        scope().launch {
            val bean = BlockBean("BAN_SEND_MSG", userId)
            bean.minutes = minutes
            // Unlike the other admin actions, no profile reload follows.
            repository.blockUser(bean)
        }
    }

    /** Locks the signed-in user's wealth level, then reloads the profile. */
    fun lockWealth() = lockRichLevel(1)

    fun unlockWealth() = lockRichLevel(0)

    private fun lockRichLevel(lock: Int) {
        scope().launch {
            // lockStatus is 1 for lockWealth and 0 for unlockWealth; the reload then shows the new
            // state.
            repository.lockRichLevel(hashMapOf("lockStatus" to lock))
            fetchPersonalInfo(PersonnalInfoRequest(getUserId()))
        }
    }

    fun onItemClick(view: View, item: MineCenterResultBean?) {
        // A null row is ignored, and missing ids go to the route as empty strings; the two
        // handlers below do the same.
        item ?: return
        Router.navigate("/module_newcommunity/CommunityDynamicActivity", hashMapOf<String, Any>("circleId" to (item.circleId ?: ""), "postId" to (item.id ?: "")))
    }

    fun onCircleClick(view: View, item: MineCenterResultBean?) {
        item ?: return
        Router.navigate("/module_newcommunity/CommunityCircleActivity", hashMapOf<String, Any>("circleId" to (item.circleId ?: "")))
    }

    fun onTopicClick(view: View, item: MineCenterResultBean?) {
        item ?: return
        // Opens the same page as onCircleClick, narrowed by the topic name.
        Router.navigate("/module_newcommunity/CommunityCircleActivity", hashMapOf<String, Any>("circleId" to (item.circleId ?: ""), "topicName" to (item.topicName ?: "")))
    }

    companion object {
        /**
         * The two codes differ so the page can tell album results from camera results.
         */
        private const val ALBUM_REQUEST_CODE = 10011
        private const val CAMERA_REQUEST_CODE = 10012
    }
}
