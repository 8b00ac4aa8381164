/*
 * Suspend wrapper that calls ApiHolder.instance.sendTemplateMsg with no arguments and returns its
 * result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun SendTemplateMsgCoroutine() = ApiHolder.instance.sendTemplateMsg()
