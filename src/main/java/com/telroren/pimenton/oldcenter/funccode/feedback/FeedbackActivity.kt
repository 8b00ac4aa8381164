/*
 * Runs a feedback form in which the user writes text, adds optional contact details and attaches
 * images picked through the photo picker. FeedbackViewModel holds the image list and shows it in a
 * horizontal RecyclerView. Typing at least 8 characters sets applyStatus and enables the submit
 * button. Submitting captures the form values, uploads crash logs on the io scheduler, and sends a
 * parameter map through viewModel.submitFeedback from the upload callback. Registering with
 * EventBus in initView and unregistering in onDestroy lets a FeedbackContinueEvent reset the form
 * while this activity is alive.
 */
package com.telroren.pimenton.oldcenter.funccode.feedback

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.mvvm.adapter.BaseAdapter
import com.telroren.pimenton.mvvm.mvvm.BaseBindingActivity
import com.telroren.pimenton.mvvm.mvvm.baseFactory
import com.telroren.pimenton.oldcenter.R
import com.telroren.pimenton.oldcenter.databinding.GjResActMinecenterFeedbackBinding
import com.telroren.pimenton.oldcenter.databinding.GjResMinecenterFeedbackImgItemBinding
import com.telroren.pimenton.oldcenter.viewmodel.FeedbackViewModel
import com.telroren.pimenton.photopicker.PhotoPickerResult
import com.telroren.pimenton.protocol.eventbus.FeedbackContinueEvent
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.ui.binding.loadImage
import com.telroren.pimenton.ui.observeData
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.CrashLogUploader
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.pimenton.utils.config.ActivityUrls
import com.telroren.wtp.app.AppContextHolder
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe

/**
 * @Description 意见反馈
 */
@Route(path = "/minecenter/FeedbackActivity")
class FeedbackActivity : BaseBindingActivity<GjResActMinecenterFeedbackBinding>() {

    /**
     * initViewModel hands this same instance to the base class and the image adapter, so all three
     * share one image list.
     */
    val viewModel: FeedbackViewModel by viewModels() {
        baseFactory { FeedbackViewModel() }
    }

    /**
     * Mirrors the enabled state of tvSub and is written only through rfApplyStatus, so the flag
     * and the button cannot disagree.
     */
    var applyStatus = false

    private val imgAdapter: BaseAdapter by lazy {
        BaseAdapter(R.layout.gj_res_minecenter_feedback_img_item, viewModel)
    }

    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    override fun initViewModel(): ViewModel {
        return viewModel
    }

    fun rfApplyStatus(apply: Boolean) {
        applyStatus = apply
        binding.tvSub.isEnabled = applyStatus
    }

    /**
     * Reads the fields at call time, whereas the submit click captures them before the
     * asynchronous log upload.
     */
    private fun applyFeedback(logUrl: String) {
        applyFeedback(logUrl, binding.etFeedback.text.toString().trim(), binding.etContact.text.toString(), viewModel.getImgUrls())
    }

    private fun applyFeedback(logUrl: String, content: String, contact: String, imgUrls: Any) {
        // Only rejects text StringUtils.isEmpty considers empty after trimming; the 8-character minimum in the
        // message is enforced by applyStatus, which the submit button checks first.
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请补充详细问题和意见最少8个字")
        } else {
            // The text travels under the key "context" and the contact under "userInfo"; the
            // upload callback's log URL goes in as given.
            val param = HashMap<String, Any>()
            param["imgUrls"] = imgUrls
            param["context"] = content
            param["userInfo"] = contact
            param["logUrl"] = logUrl
            viewModel.submitFeedback(param)
        }
    }

    /**
     * setText("") fires afterTextChanged, so clearing the feedback field also resets applyStatus
     * to false and the counter to 0/500.
     */
    private fun cleanData() {
        binding.etFeedback.setText("")
        binding.etContact.setText("")
        viewModel.clearImages()
    }

    override fun initContentView(): Int {
        return R.layout.gj_res_act_minecenter_feedback
    }


    @SuppressLint("SetTextI18n")
    override fun initData() {
        viewModel.getImgList().observeData(this) { list ->
            imgAdapter.submitList(list)
            // Forces every row to rebind, including the placeholder, even when the list diff would
            // treat the items as unchanged.
            imgAdapter.notifyDataSetChanged()
            // The add-image placeholder entry does not count as an uploaded image
            var imgCount = list.size
            if (list.contains(viewModel.getAddImgItem())) {
                imgCount -= 1
            }
            // For example, a list of two image URLs plus the placeholder gives 3 - 1, shown as
            // "（2/3）".
            binding.tvImgNum.text = "上传图片（${imgCount}/3）"
        }
    }

    override fun initView() {
        // Subscribes chargeEvent, so "continue" on the result page clears this page.
        EventBusUtils.register(this)


        binding.imgRecyclerView.layoutManager = layoutManager
        binding.imgRecyclerView.adapter = imgAdapter

        // Rows are told apart by equality with getAddImgItem(): the placeholder shows a fixed
        // image and hides delete, and any other item is loaded as an image with delete visible.
        imgAdapter.setBindingCallback {
            val imgBinding = it as GjResMinecenterFeedbackImgItemBinding
            // The non-null assertion throws if a row is bound before its item variable is set.
            val img = imgBinding.item!!
            if (img == viewModel.getAddImgItem()) {
                imgBinding.ivFeedbackImg.setImageResource(R.mipmap.gj_res_minecenter_feedback_empty_img)
                imgBinding.ivDelete.visibility = View.GONE
            } else {
                imgBinding.ivFeedbackImg.loadImage(img)
                imgBinding.ivDelete.visibility = View.VISIBLE
            }
        }

        binding.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Length is counted before trimming, so eight spaces enable submit, while
                // applyFeedback trims them to empty and only shows the toast.
                rfApplyStatus(s.toString().length >= 8)
                binding.tvInputNum.text = "${s.toString().length}/500"
            }

        })

        binding.ivOnlineCS.setOnClickListener {
            val param = HashMap<String, Any>()
            // Opens the customer-service web page built from the current user's number, flagged
            // for native handling.
            param["callborad_webUrl"] = ActivityUrls.getKefuUrl(ServiceCenter.getService(IUserModule::class.java).userNumber, true)
            param["callborad_native"] = true
            Router.navigate("/common/CallboradWebViewActivity", param)
        }
        binding.ivGoBack.setOnClickListener {
            finish()
        }
        binding.tvSub.setOnClickListener {
            if (applyStatus) {
                // The log upload runs on the io scheduler and applyFeedback only runs in the upload
                // callback, so navigation to the result screen below happens before the feedback
                // is actually submitted.
                val content = binding.etFeedback.text.toString().trim()
                val contact = binding.etContact.text.toString()
                // These values are captured on the main thread, so edits made after the click, or
                // cleanData run by the continue event, do not change what the callback submits.
                val imgUrls: Any = viewModel.getImgUrls()
                Schedulers.io().scheduleDirect {
                    CrashLogUploader.uploadWithCallback(
                            AppContextHolder.instance.getContext(),
                            ServiceCenter.getService(IUserModule::class.java).userId
                    ) {
                        applyFeedback(it, content, contact, imgUrls)
                    }
                }
                Router.navigate("/minecenter/FeedbackResultActivity")
            } else {
                ToastUtils.showShort("请补充详细问题和意见最少8个字")
            }
        }
    }

    /**
     * Results that are not OK return before super is called, so the base class sees only
     * successful results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != RESULT_OK) {
            return
        }
        // Only the view model's own request code is handled here; the picked paths go to
        // handlePickedPhotos, which updates the observed image list.
        if (requestCode == viewModel.getPickImgRequestCode()) {
            val imgUrl = PhotoPickerResult.obtainResult(data)
            viewModel.handlePickedPhotos(imgUrl, this@FeedbackActivity)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops chargeEvent from touching binding after the activity is
        // destroyed.
        EventBusUtils.unregister(this)
    }

    /**
     * Clears the text fields and images so that the page is empty when the user comes back to
     * write another entry.
     */
    @Subscribe
    fun chargeEvent(feedEvent: FeedbackContinueEvent) {
        cleanData()
    }
}
