/*
 * Creates, on first use, one trust manager from the platform's default trust store and one TLS
 * socket factory built on it. Both getters return these same instances, so the pair handed to
 * OkHttp always matches.
 */
package com.telroren.pimenton.http.ssl

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS 设置：使用系统信任的证书校验服务器。
 */
object SslUtils {

    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // null 即系统默认的证书库
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the platform offers no X509TrustManager.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    private val defaultSocketFactory: SSLSocketFactory by lazy {
        val context = SSLContext.getInstance("TLS")
        // Null key managers mean no client certificate is offered, and a null SecureRandom lets
        // the platform choose its default.
        context.init(null, arrayOf(defaultTrustManager), null)
        context.socketFactory
    }

    @JvmStatic
    fun getSslSocketFactory(): SSLSocketFactory = defaultSocketFactory

    /**
     * 与 [getSslSocketFactory] 配套的证书校验器，OkHttp 需要两者一起设置
     */
    @JvmStatic
    fun getTrustManager(): X509TrustManager = defaultTrustManager
}
