/*
 * Holds the state of the feedback page. imgUrls keeps the uploaded screenshot addresses, and
 * imgList publishes them to the UI with the add-image entry appended while fewer than MAX_IMAGES
 * are uploaded. Image cells call onImgClick, which starts the system picker, and deleteImg. The
 * page then feeds the picked URIs to handlePickedPhotos, which copies each one to the cache on an
 * io thread and uploads it. Each successful upload is added on the main thread. submitFeedback
 * sends the form and toggles loading around the request.
 */
package com.telroren.pimenton.oldcenter.viewmodel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository
import com.telroren.pimenton.utils.CosUploadUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * View model of the feedback page: the uploaded screenshots (at most MAX_IMAGES, followed by the
 * add-image entry while there is room) and the submission of the feedback.
 */
class FeedbackViewModel : BaseViewModel() {

    companion object {
        const val MAX_IMAGES = 3
        /**
         * A marker value that flows through imgList next to real addresses; onImgClick tells the
         * two apart by comparing with it.
         */
        private const val ADD_IMG_ITEM = "feedback_add_img"
        /**
         * The request code for the picker; the page matches it in its result to get the picked
         * URIs.
         */
        private const val PICK_IMG_REQUEST_CODE = 1101
    }

    /**
     * Only the uploaded addresses, never the marker; it is changed on the main thread by the
     * upload callback, deleteImg and clearImages.
     */
    private val imgUrls = ArrayList<String>()

    /**
     * Starts with only the add-image entry, so an empty page already shows the add cell.
     */
    private val imgList = MutableLiveData<List<String>>(listOf(ADD_IMG_ITEM))

    fun getImgList(): LiveData<List<String>> = imgList

    fun getAddImgItem(): String = ADD_IMG_ITEM

    fun getPickImgRequestCode(): Int = PICK_IMG_REQUEST_CODE

    /** The uploaded screenshots' addresses, in the order they were added. */
    fun getImgUrls(): List<String> = ArrayList(imgUrls)

    /**
     * Click on an image of the list: the add-image entry opens the system photo picker for the
     * images still allowed; an uploaded image does nothing.
     */
    fun onImgClick(view: View, item: String?) {
        // Uploaded images return here, so only the add cell opens the picker.
        if (item != ADD_IMG_ITEM) {
            return
        }
        // Without an Activity context the picker cannot be started for a result, so the click is
        // ignored.
        val activity = view.context as? Activity ?: return
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, MAX_IMAGES - imgUrls.size > 1)
        activity.startActivityForResult(intent, PICK_IMG_REQUEST_CODE)
    }

    fun deleteImg(item: String?) {
        // Publishes only when the address was present; remove drops its first occurrence, and a
        // null or marker item changes nothing.
        if (imgUrls.remove(item)) {
            publishImages()
        }
    }

    fun clearImages() {
        imgUrls.clear()
        // Republishing after the clear brings the list back to the add entry alone.
        publishImages()
    }

    /**
     * Copies each picked photo (up to the room left) to the cache and uploads it; every uploaded
     * address joins the list.
     */
    fun handlePickedPhotos(uris: List<Uri>, activity: Activity) {
        // Slots free at call time: with 1 uploaded and 4 picked, room is 2 and only the first two
        // URIs are handled.
        val room = MAX_IMAGES - imgUrls.size
        for (uri in uris.take(room)) {
            // The copy runs on an io thread; a failure there, including openInputStream returning
            // null, reaches the error handler and its toast.
            addDisposable(io.reactivex.Single.fromCallable { copyToCache(activity, uri) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ path ->
                    CosUploadUtils.uploadImageAsync(path, { url ->
                        AndroidSchedulers.mainThread().scheduleDirect {
                            // Checked again on arrival because uploads started earlier may finish
                            // first; with 3 already stored, a late upload is dropped.
                            if (imgUrls.size < MAX_IMAGES) {
                                imgUrls.add(url)
                                publishImages()
                            }
                        }
                    }, {
                        // The upload callbacks are moved to the main thread before the toast, as
                        // with the success path.
                        AndroidSchedulers.mainThread().scheduleDirect { ToastUtils.showShort("图片上传失败") }
                    })
                }, {
                    ToastUtils.showShort("图片上传失败")
                }))
        }
    }

    /** Sends the feedback; the loading dialog shows while it is on its way. */
    fun submitFeedback(param: Map<String, Any>) {
        // postValue lets the flag be set from any thread; both outcomes clear it with value on the
        // main thread.
        loading.postValue(true)
        addDisposable(ApiRepository.getInstance().submitFeedback(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loading.value = false
                ToastUtils.showShort("提交成功")
            }, {
                loading.value = false
                // The toast shows the error's own message.
                ToastUtils.showShort(it.message)
            }))
    }

    private fun publishImages() {
        // A copy, so later changes to imgUrls do not alter the published list.
        val list = ArrayList<String>(imgUrls)
        // With 2 addresses the list becomes [a, b, marker]; with 3 it has no marker, so no more
        // can be added.
        if (list.size < MAX_IMAGES) {
            list.add(ADD_IMG_ITEM)
        }
        imgList.value = list
    }

    private fun copyToCache(activity: Activity, uri: Uri): String {
        // The current time in the name keeps two picks of the same file from sharing a cache file.
        val file = File(activity.cacheDir, "feedback_" + System.currentTimeMillis() + "_" + uri.lastPathSegment?.substringAfterLast('/'))
        // use closes both streams even if the copy throws.
        activity.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file.absolutePath
    }
}
