/*
 * Abstract base whose only contract is an init step taking an Android Context.
 */
package com.chuanglan.shanyan_sdk.library;

import android.content.Context;

/**
 * 属性:抽象类不能被实例化
 **/
public abstract class BaseLoginTask {

    public abstract void init(Context context);
}
