/*
 * Collects a name and identity document from the user, sends them for real-name verification, and
 * separately offers a timed notice dialog. show builds the entry dialog. Tapping the type row
 * opens a bottom chooser whose pick rewrites the type label, and submit reads that label to choose
 * the card type. Submission encrypts the number, calls the repository on the io scheduler and
 * handles the result on the main thread. The notice dialog counts down five seconds, closes itself
 * and disposes its timer on dismissal.
 */
package com.telroren.pimenton.oldlib.realname

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.util.Consumer
import com.blankj.utilcode.util.ToastUtils
import com.telroren.pimenton.oldlib.R
import com.telroren.pimenton.oldlib.bean.request.RealNameRequest
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository
import com.telroren.pimenton.ui.pop.LoadingDialog
import com.telroren.pimenton.ui.util.DensityUtils
import com.telroren.pimenton.utils.RsaUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * 实名认证对话框
 */
object RealNameDialog {

    /**
     * 显示实名认证弹窗
     */
    fun show(activity: Activity, onComplete: Runnable?): Dialog {
        val dialog = Dialog(activity, R.style.DialogTransparentNoTitle)
        dialog.setContentView(R.layout.gj_res_dialog_real_name_2_bg)
        val editName = dialog.findViewById<EditText>(R.id.editName)
        val idContainer = dialog.findViewById<View>(R.id.idContainer)
        val tvId = dialog.findViewById<TextView>(R.id.tvId)
        val editId = dialog.findViewById<EditText>(R.id.editId)
        val btnOk = dialog.findViewById<View>(R.id.btnOk)
        idContainer.setOnClickListener { v: View? ->
            onIdTypeClick(
                activity,
                tvId,
                v
            )
        }
        btnOk.setOnClickListener { v: View? ->
            onSubmitClick(
                editId,
                editName,
                tvId,
                activity,
                dialog,
                onComplete,
                v
            )
        }
        // The width is the screen width minus 32dp converted to pixels, leaving a margin beside
        // the dialog, and the height follows the content.
        dialog.window!!.setLayout(DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 32f), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
        return dialog
    }

    private fun onIdTypeClick(activity: Activity, tvId: TextView, view: View?) {
        // The label text is the only record of the chosen type: the ID-card wording means true and
        // any other text means false. The chooser uses this to highlight the current pick.
        val isId = TextUtils.equals(tvId.text, "身份证")
        showIdChooser(activity, isId) { checkedId: Boolean ->
            updateIdTypeText(
                tvId,
                checkedId
            )
        }
    }

    private fun updateIdTypeText(tvId: TextView, checkedId: Boolean) {
        // These strings must match the comparisons in onIdTypeClick and onSubmitClick, otherwise
        // every submit would be sent as HK_PASS.
        tvId.text = if (checkedId) "身份证" else "港澳台居民居住证"
    }

    private fun onSubmitClick(
        editId: EditText,
        editName: EditText,
        tvId: TextView,
        activity: Activity,
        dialog: Dialog,
        nextAction: Runnable?,
        view: View?
    ) {
        val id = editId.text.toString()
        val name = editName.text.toString()
        val isId = TextUtils.equals(tvId.text,"身份证") //是否是身份证类型
        // An empty name or number returns without any message, leaving the dialog open.
        if (TextUtils.isEmpty(name)) {
            return
        }
        if (TextUtils.isEmpty(id)) {
            return
        }
        //调用实名认证接口
        val request = RealNameRequest()
        request.idCardName = name
        // Only the number is encrypted; the name is sent as typed.
        request.idCardNumber = RsaUtils.encrypt(id)
        request.cardType = if (isId) "ID_CARD" else "HK_PASS"

        val loadingDialog = LoadingDialog(activity)
        loadingDialog.show()

        // Each tap that passes the checks starts its own request, loading dialog and detach
        // listener.
        val disposable = ApiRepository.getInstance().verifyRealName(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ success: Boolean ->
                if (success) {
                    // On success both dialogs close before nextAction runs. On a false result or
                    // an error only the loading dialog closes, so the user can correct the
                    // entries.
                    dialog.dismiss()
                    loadingDialog.dismiss()
                    ToastUtils.showShort("实名认证成功")
                    nextAction?.run()
                } else {
                    loadingDialog.dismiss()
                    ToastUtils.showShort("实名认证失败，请输入正确的个人信息")
                }
            }, { _: Throwable ->
                loadingDialog.dismiss()
                ToastUtils.showShort("实名认证失败，请输入正确的个人信息")
            })
        // Stop the request once the entry dialog's window goes away.
        editId.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                // The listener removes itself, so it disposes its request only once.
                v.removeOnAttachStateChangeListener(this)
                disposable.dispose()
            }
        })
    }

    /**
     * 显示身份类型选择弹窗
     * @param isId  是否身份证
     */
    private fun showIdChooser(activity: Activity, isId: Boolean, onComplete: Consumer<Boolean>) {
        val dialog = Dialog(activity, R.style.DialogTransparentNoTitle_Dim40)
        dialog.setContentView(R.layout.gj_res_dialog_real_name_id_chooser)
        val itemId = dialog.findViewById<TextView>(R.id.itemId)
        val itemPassport = dialog.findViewById<TextView>(R.id.itemPassport)
        val btnCancel = dialog.findViewById<TextView>(R.id.btnCancel)
        // The currently chosen type is drawn in the darker color and the other in the lighter one.
        if (isId) {
            itemId.setTextColor(Color.parseColor("#282828"))
            itemPassport.setTextColor(Color.parseColor("#666666"))
        } else {
            itemPassport.setTextColor(Color.parseColor("#282828"))
            itemId.setTextColor(Color.parseColor("#666666"))
        }
        itemId.setOnClickListener { v: View? ->
            onIdChosen(
                onComplete,
                dialog,
                v
            )
        }
        itemPassport.setOnClickListener { v: View? ->
            onPassportChosen(
                onComplete,
                dialog,
                v
            )
        }
        btnCancel.setOnClickListener { v: View? ->
            onChooserCancel(
                dialog,
                v
            )
        }
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.show()
    }

    private fun onIdChosen(action: Consumer<Boolean>, dialog: Dialog, v: View?) {
        // true selects the ID card; the label is updated before the chooser closes.
        action.accept(true)
        dialog.dismiss()
    }

    private fun onPassportChosen(action: Consumer<Boolean>, dialog: Dialog, v: View?) {
        action.accept(false)
        dialog.dismiss()
    }

    private fun onChooserCancel(dialog: Dialog, v: View?) {
        // Cancelling leaves the label, and with it the card type, unchanged.
        dialog.cancel()
    }

    /**
     * 显示实名认证结果（未成年）弹窗，倒计时结束后自动关闭
     */
    fun showRealNameResultNonAdultDialog(context: Context, onDismiss: Runnable?) {
        val dialog = Dialog(context, R.style.DialogTransparentNoTitle)
        dialog.setContentView(R.layout.gj_res_dialog_real_name_result_non_adult)
        val btnOk = dialog.findViewById<TextView>(R.id.btn_ok)
        // interval emits 0, 1, 2 and so on, one second apart and starting at once. takeWhile
        // passes 0 through 5, so the button shows 5s down to 0s. Tick 6 completes the stream,
        // which dismisses the dialog after about six seconds.
        val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .takeWhile { aLong: Long -> isWithinCountdown(aLong) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { dismissDialog(dialog) }
            .subscribe { aLong: Long -> updateCountdownText(btnOk, aLong) }
        btnOk.setOnClickListener { v: View? -> onOkClick(dialog, v) }

        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // The dialog is not cancelable, so the back key does not close it; only the button or the
        // end of the countdown does.
        dialog.setCancelable(false)
        // Any dismissal, by button or by countdown, stops the timer first and then runs onDismiss.
        dialog.setOnDismissListener { di: DialogInterface? ->
            onResultDismiss(
                disposable,
                onDismiss,
                di
            )
        }
        dialog.show()
    }

    private fun isWithinCountdown(aLong: Long): Boolean {
        // The limit of 5 is inclusive, so six ticks reach the button.
        return aLong <= 5
    }

    private fun dismissDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    private fun updateCountdownText(btnOk: TextView, aLong: Long) {
        // For example, tick 2 shows 3s and tick 5 shows 0s.
        btnOk.text = "我已知晓（" + (5 - aLong) + "s）"
    }

    private fun onOkClick(dialog: Dialog, v: View?) {
        dialog.dismiss()
    }

    private fun onResultDismiss(disposable: Disposable, nextAction: Runnable?, di: DialogInterface?) {
        // Disposing first stops further ticks from writing to the closed dialog's button.
        disposable.dispose()
        nextAction?.run()
    }
}
