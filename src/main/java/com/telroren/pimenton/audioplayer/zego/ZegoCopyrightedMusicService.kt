/*
 * Wraps one ZegoCopyrightedMusic instance behind suspend functions that return Result.
 * Construction takes the mutex and starts SDK initialization; the init callback releases it and
 * records success in isInit. Suspend calls made before that callback wait on the mutex, then turn
 * the SDK callback into a coroutine resume, and runCatching turns any resumeWithException into a
 * failed Result. Scoring calls are plain and are skipped while isInit is false. The SDK event
 * handler forwards pitch and download-progress events to every registered listener.
 */
package com.telroren.pimenton.audioplayer.zego

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telroren.pimenton.audioplayer.api.IZegoCopyrightedMusicListener
import com.telroren.pimenton.audioplayer.api.IZegoCopyrightedMusicService
import com.telroren.pimenton.audioplayer.exception.RtcException
import com.telroren.pimenton.audioplayer.network.bean.AccompanimentClipData
import com.telroren.pimenton.audioplayer.network.bean.CopyrightedMusicResponse
import com.telroren.pimenton.audioplayer.network.bean.SharedSongData
import com.telroren.wtp.log.Logger
import im.zego.zegoexpress.ZegoCopyrightedMusic
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig
import im.zego.zegoexpress.entity.ZegoUser
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val TAG = "ZegoCopyrightedMusicService"

/**
 * 版权歌曲服务
 */
class ZegoCopyrightedMusicService(
    zegoUser: ZegoUser,
    private val copyrightedMusic: ZegoCopyrightedMusic
) : IZegoCopyrightedMusicService {

    /**
     * Volatile because it is written from the init callback and read from caller threads without
     * taking the mutex.
     */
    @Volatile
    private var isInit: Boolean = false
    /**
     * Held from construction until the init callback runs. Calls that find isInit false queue on
     * it, and each holds it until its own SDK callback resumes it, so those calls run one at a
     * time.
     */
    private val mutex = Mutex()
    private val gson by lazy { Gson() }
    private val billingMode = ZegoCopyrightedMusicBillingMode.COUNT
    /**
     * Copy-on-write so SDK callbacks can iterate while listeners are added or removed from other
     * threads; adding the same listener twice keeps one entry.
     */
    private val zegoCopyrightedMusicListenerSet: CopyOnWriteArraySet<IZegoCopyrightedMusicListener> =
        CopyOnWriteArraySet()

    override fun addZegoCopyrightedMusicListener(listener: IZegoCopyrightedMusicListener) {
        zegoCopyrightedMusicListenerSet.add(listener)
    }

    override fun destroy() {
        // When getEngine returns null, nothing is released.
        ZegoExpressEngine.getEngine()?.destroyCopyrightedMusic(copyrightedMusic)
    }

    override suspend fun download(resourceId: String): Result<Unit> =
        suspendResultWithInit { continuation ->
            Logger.info(TAG, "download call, $resourceId")
            // The SDK reports by error code only: 0 resumes with Unit, and any other code resumes
            // with an Exception that runCatching turns into Result.failure.
            copyrightedMusic.download(resourceId) { errorCode ->
                if (errorCode == 0) {
                    Logger.info(TAG, "Download song success! $resourceId")
                    continuation.resume(Unit)
                } else {
                    val e = "Download song, error code: $errorCode"
                    Logger.error(TAG, e)
                    continuation.resumeWithException(
                        Exception(e)
                    )
                }
            }
        }

    /**
     * Before a successful init this returns 0 without touching the SDK; the total score is read
     * only for the log line.
     */
    override fun getAverageScore(resourceId: String) = if (isInit) {
        val totalScore = copyrightedMusic.getTotalScore(resourceId)
        val averageScore = copyrightedMusic.getAverageScore(resourceId)
        Logger.info(TAG, "averageScore: $averageScore, totalScore: $totalScore")
        averageScore
    } else 0

    override fun removeZegoCopyrightedMusicListener(listener: IZegoCopyrightedMusicListener) {
        zegoCopyrightedMusicListenerSet.remove(listener)
    }

    override suspend fun requestAccompanimentClip(songId: String): Result<AccompanimentClipData> =
        suspendResultWithInit { continuation ->
            Logger.info(TAG, "requestAccompanimentClip call.")
            // The request carries only the song ID and the fixed COUNT billing mode.
            val requestConfig = ZegoCopyrightedMusicRequestConfig().apply {
                this.songID = songId
                this.mode = billingMode
            }
            copyrightedMusic.requestAccompanimentClip(
                requestConfig
            ) { errorCode, result ->
                if (errorCode == 0) {
                    Logger.info(TAG, "requestAccompanimentClip success!")
                    // The SDK returns JSON text; the TypeToken keeps the generic
                    // AccompanimentClipData argument, which a plain class literal would lose to
                    // erasure.
                    val type =
                        object : TypeToken<CopyrightedMusicResponse<AccompanimentClipData>>() {}.type
                    val response: CopyrightedMusicResponse<AccompanimentClipData> = gson.fromJson(
                        result, type
                    )
                    // errorCode comes from the SDK callback and response.code from the parsed
                    // body; the data is returned only when both are 0.
                    if (response.code == 0) {
                        continuation.resume(response.data)
                    } else {
                        Logger.warn(TAG, "requestAccompanimentClip error, error code: ${response.code}")
                        // The business code from the body is passed to RtcException, not
                        // the SDK error code.
                        continuation.resumeWithException(RtcException.fromErrorCode(response.code))
                    }
                } else {
                    val e = "requestAccompanimentClip error, error code: $errorCode"
                    Logger.warn(TAG, e)
                    // On this path the SDK code is passed, with the log text as the message.
                    continuation.resumeWithException(RtcException.fromErrorCode(errorCode, e))
                }
            }
        }

    /**
     * Follows the same flow as requestAccompanimentClip but looks the song up by share token and
     * parses SharedSongData; the SDK error path builds RtcException without a message.
     */
    override suspend fun requestSharedSong(shareToken: String): Result<SharedSongData> =
        suspendResultWithInit { continuation ->
            Logger.info(TAG, "requestSharedSong call.")
            copyrightedMusic.getMusicByToken(shareToken) { errorCode, result ->
                if (errorCode == 0) {
                    Logger.info(TAG, "requestSharedSong success!")
                    val type =
                        object : TypeToken<CopyrightedMusicResponse<SharedSongData>>() {}.type
                    val response: CopyrightedMusicResponse<SharedSongData> =
                        gson.fromJson(result, type)
                    if (response.code == 0) {
                        continuation.resume(response.data)
                    } else {
                        Logger.warn(TAG, "requestAccompaniment error, error code: ${response.code}")
                        continuation.resumeWithException(RtcException.fromErrorCode(response.code))
                    }
                } else {
                    Logger.warn(TAG, "requestAccompaniment error, error code: $errorCode")
                    continuation.resumeWithException(RtcException.fromErrorCode(errorCode))
                }
            }
        }

    override fun resetScope(resourceId: String) {
        if (isInit) {
            copyrightedMusic.resetScore(resourceId)
        }
    }

    /**
     * pitchValueInterval goes to startScore unchanged. Before a successful init the call is
     * ignored, as with resetScope and stopScope.
     */
    override fun startScope(resourceId: String, pitchValueInterval: Int) {
        if (isInit) {
            copyrightedMusic.startScore(resourceId, pitchValueInterval)
        }
    }

    override fun stopScope(resourceId: String) {
        if (isInit) {
            copyrightedMusic.stopScore(resourceId)
        }
    }

    // 初始化未完成时，先等待初始化回调释放锁再执行
    private suspend inline fun <T> suspendResultWithInit(
        crossinline action: (Continuation<T>) -> Unit
    ): Result<T> = runCatching {
        // Once init has succeeded this path skips the mutex, so concurrent calls reach the SDK in
        // parallel.
        if (isInit) {
            suspendCoroutine { action(it) }
        } else {
            // If init failed, isInit stays false and every call comes here. The mutex is free by
            // then, so calls still run, but one at a time.
            mutex.withLock {
                suspendCoroutine { action(it) }
            }
        }
    }

    init {

        // tryLock on a new mutex always succeeds, so the lock is held before initCopyrightedMusic
        // can call back.
        mutex.tryLock()

        val config = ZegoCopyrightedMusicConfig().apply {
            user = zegoUser
        }

        copyrightedMusic.initCopyrightedMusic(config) { errorCode: Int ->
            mutex.unlock()
            isInit = errorCode == 0
        }

        copyrightedMusic.setEventHandler(object : IZegoCopyrightedMusicEventHandler {
            override fun onCurrentPitchValueUpdate(
                zegoCopyrightedMusic: ZegoCopyrightedMusic?,
                resourceId: String,
                pitchValue: Int,
                timestamp: Int
            ) {
                // Iterates a snapshot of the set, so a listener removed during dispatch may still
                // get this event.
                zegoCopyrightedMusicListenerSet.forEach {
                    it.onCurrentPitchValueUpdate(resourceId, pitchValue, timestamp)
                }
            }

            override fun onDownloadProgressUpdate(
                zegoCopyrightedMusic: ZegoCopyrightedMusic?,
                resourceId: String,
                progressRate: Float
            ) {
                Logger.debug(TAG, "download resource id: $resourceId, progress rate: $progressRate")
                zegoCopyrightedMusicListenerSet.forEach {
                    it.onDownloadProgressUpdate(resourceId, progressRate)
                }
            }
        })
    }

    companion object {
        private const val TAG = "ZegoCopyrightedMusicService"
    }
}
