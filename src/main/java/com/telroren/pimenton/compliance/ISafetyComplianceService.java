package com.telroren.pimenton.compliance;

import android.app.Dialog;
import android.content.Context;

import com.telroren.wtp.anotation.NoProguard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 隐私合规服务：隐私政策同意状态与协议更新弹窗
 */
@NoProguard
public interface ISafetyComplianceService {

    /**
     * 用户是否已同意隐私政策
     */
    boolean isAgreePolicy();

    /**
     * 保存用户对隐私政策的选择
     */
    void agreePolicy(boolean isAgree);

    /**
     * 本次进程内是否已阅读过协议
     */
    boolean isCurrentLifeRead();

    /**
     * 通知服务端用户已阅读更新后的协议
     */
    void sendReadAgreementToServer();

    /**
     * 创建协议更新弹窗，由调用方显示
     */
    Dialog createAgreementDialog(Context context);

    /**
     * 创建隐私政策弹窗，用户同意后回调success，由调用方显示
     */
    Dialog showPrivacyPolicyDialog(Context context, Function0<Unit> success);
}
