/*
 * Implements the compliance service, registered through @Service. It keeps the user's
 * privacy-policy consent as a boolean in a Preferences DataStore and reads it back with false as
 * the default. It also creates the privacy and agreement-update dialogs. The flag mCurrentLifeRead
 * turns true once consent is queried or the read-agreement report is sent, and nothing resets it
 * for this instance. The report goes to the server through an Rx subscription whose result and
 * errors are only logged.
 */
package com.telroren.pimenton.compliance.core

import android.app.Dialog
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.telroren.oak.componentkit.service.AbsXService
import com.telroren.oak.service.annotation.Service
import com.telroren.pimenton.compliance.ISafetyComplianceService
import com.telroren.pimenton.compliance.core.network.SafetyComplianceApi
import com.telroren.pimenton.utils.AbsRxSubscriber
import com.telroren.pimenton.utils.AppContextProvider
import com.telroren.pimenton.utils.DataStoreHelper
import com.telroren.pimenton.utils.DataStoreProvider
import com.telroren.wtp.anotation.NoProguard
import com.telroren.wtp.log.Logger
import kotlinx.coroutines.launch

@Service
@NoProguard
class SafetyComplianceService : AbsXService() , ISafetyComplianceService {

    /**
     * Starts false for each service instance and only ever changes to true.
     */
    private var mCurrentLifeRead = false

    private fun sendReadAgreement() {
        AbsRxSubscriber.subscribe(SafetyComplianceApi.getInstance().readAgreement(),
            object : AbsRxSubscriber<String>() {
                // On success, the server response is only logged; no state changes.
                override fun onNext(t: String) {
                    Logger.info(TAG, "sendReadAgreement success = %s", t)
                }

                override fun onError(throwable: Throwable) {
                    // The base subscriber's error handling runs first, then the error is logged.
                    super.onError(throwable)
                    Logger.error(TAG, "sendReadAgreement", throwable)
                }
            }
        )
    }



    /**
     * lazy builds the key once, on first use, and the same key is shared by reads and writes.
     */
    val agreePolicy: Preferences.Key<Boolean> by lazy { booleanPreferencesKey(HAS_AGREE_POLICY) }

    override fun agreePolicy(isAgree: Boolean) {
        // The write runs later on AppContextProvider.scope; callers get no signal of when it
        // finishes or whether it fails.
        AppContextProvider.scope.launch {
            DataStoreProvider.dataStore.edit{
                // edit applies this change atomically to the stored preferences.
                it[agreePolicy] = isAgree
            }
        }
    }

    override fun createAgreementDialog(context: Context?): Dialog? {
        // A null context throws NullPointerException here, because of !!.
        return AgreementUpdateDialog(context!!)
    }

    override fun isAgreePolicy(): Boolean {
        // Any query counts as a read for this lifetime, even when the stored answer is false.
        mCurrentLifeRead = true
        // false is the fallback when no value has been stored under the key.
        return DataStoreHelper.get(agreePolicy, false)
    }

    override fun isCurrentLifeRead(): Boolean {
        return mCurrentLifeRead
    }

    override fun sendReadAgreementToServer() {
        // The flag is set before the request, so it stays true even if the request fails.
        mCurrentLifeRead = true
        sendReadAgreement()
    }

    override fun showPrivacyPolicyDialog(context: Context, success: () -> Unit): Dialog {
        // Only builds the dialog; the caller must show it.
        return PrivacyPolicyDialog(context, success)
    }




    companion object {
        private const val TAG = "SafetyComplianceService"
        private const val HAS_AGREE_POLICY = "agreePolicy"
    }


}
