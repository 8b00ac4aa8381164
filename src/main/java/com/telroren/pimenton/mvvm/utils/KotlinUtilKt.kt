/*
 * Shared Android helpers, mostly extension functions, for Glide image loading, toasts, Gson JSON
 * conversion through SafeDeserializer, view margins and drawables, activity navigation from a
 * Context or View, coroutine-backed LiveData transformations, Paging load-state wiring and saving
 * media to MediaStore. Many helpers take the application context from AppContextProvider instead
 * of a parameter. The navigation helpers fall back to Context.activity(), which unwraps
 * ContextWrapper chains and throws when no Activity is found. Each call to a paging helper adds
 * another load-state listener to the adapter, so each should be called once per adapter.
 */
package com.telroren.pimenton.mvvm.utils

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telroren.pimenton.http.json.SafeDeserializer
import com.telroren.pimenton.mvvm.R
import com.telroren.pimenton.mvvm.adapter.BaseLoadStateAdapter
import com.telroren.pimenton.ui.dp2px
import com.telroren.pimenton.utils.AppContextProvider
import com.telroren.pimenton.utils.BaseApp
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import top.zibin.luban.Luban

/**
 * Used with Pattern.matches, so the whole string must match: an optional +86 or 0086 prefix and
 * whitespace, then an 11-digit number from one of the listed prefix groups.
 */
private const val REGEX_MOBILE = "((\\+86|0086)?\\s*)((134[0-8]\\d{7})|(((13([0-3]|[5-9]))|(14[5-9])|15([0-3]|[5-9])|(16(2|[5-7]))|17([0-3]|[5-8])|18[0-9]|19(1|[8-9]))\\d{8})|(14(0|1|4)0\\d{7})|(1740([0-5]|[6-9]|[10-12])\\d{7}))";

/** 屏幕宽高 */
val screenPoint: Point by lazy { BaseApp.application.getHightWidth() }

/** 取消Toast */
fun Any.cancelToast() {
  ToastUtils.cancel()
}

/** 封装Glide图片加载 */
fun ImageView.setGlideImage(url: String, error: Int = 0) {
  // Returns without loading when the view has no context.
  val context = this.context ?: return

  // Skips destroyed or finishing activities, because Glide refuses to start a load for a destroyed
  // activity.
  if (context is Activity) {
    if (context.isDestroyed || context.isFinishing) return
  }

  try {
    // Cross-fades, caches on disk, and requests the view's current width and height as the decode
    // size.
    val glide = Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade())
      .diskCacheStrategy(DiskCacheStrategy.ALL).override(this.width, this.height)
    if (error != 0) {
      glide.error(error)
    }
    glide.into(this)
  } catch (e: Exception) {
    Logger.exception("setGlideImage", e)
  }
}

/** 封装Glide图片加载 */
fun ImageView.setMaxImage(url: String) {
  if (this.context != null) {
    try {
      // Same as setGlideImage, but with no activity-state check and with the override size set to
      // Int.MAX_VALUE instead of the view's size.
      Glide.with(this.context).load(url).transition(DrawableTransitionOptions.withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.ALL).override(Int.MAX_VALUE).into(this)
    } catch (e: Exception) {
      Logger.exception("setGlideImage", e)
    }
  }
}

/** 获取当前屏幕的大小 */
private fun Context.getHightWidth(): Point {
  val manager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
  val point = Point()
  // Below API 13 the point stays at 0,0.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
    manager.defaultDisplay.getSize(point)
  }
  return point
}

/** 发送Toast */
fun String.showToast(isCenter: Boolean = true) {
  // Gravity is set on the maker from getDefaultMaker; false skips that call and does not reset any
  // gravity set earlier.
  if (isCenter) ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
  ToastUtils.showShort(this)
}

/**格式化时间*/
fun Long.showTime(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
  return try {
    // SimpleDateFormat accepts a Number as epoch milliseconds and uses the default locale; an
    // invalid pattern throws and yields an empty string.
    SimpleDateFormat(pattern).format(this)
  } catch (e: Exception) {
    ""
  }
}

/** 下拉刷新时执行 callback */
fun SmartRefreshLayout.initAdapter(
  callback: () -> Unit,
) {
  // Only pull-to-refresh is wired here; load-more and auto load-more are switched off after it.
  setOnRefreshListener { callback() }
  setEnableLoadMore(false)
  setEnableAutoLoadMore(false)
}

fun Uri.getImageType(): String {
  // Opens the content read-only; a null descriptor gives an empty string.
  val parcelFileDescriptor = AppContextProvider.getContext().contentResolver.openFileDescriptor(this, "r", null)
    ?: return ""
  val options = BitmapFactory.Options()
  //开启了inJustDecodeBounds属性后，只会将图片的实际的高宽存储到options的outHeight与outWidth中，而不会将图片加入到内存中
  //true后，调用 BitmapFactory.decode*方法会返回null，以提高效率
  options.inJustDecodeBounds = true
  // Decodes bounds only, which fills outMimeType (for example "image/png") without loading pixels;
  // it stays null for undecodable data, which gives an empty string.
  BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.fileDescriptor, Rect(), options)
  return (options.outMimeType ?: "").also {
    log("图片文件类型") {
      "图片文件类型$it "
    }
  }
}

/** 文件后缀名，取不到时为空字符串 */
val File.suffix: String
  get() {
    // Takes the text after the last dot: "a.tar.gz" gives "gz", "README" gives "README" and
    // "photo." gives an empty string.
    var ext = ""

    try {
      val split = this.name.split(".")
      ext = split[split.size - 1]
    } catch (e: Exception) {
    }

    return ext
  }

/**
 * The anonymous TypeToken captures List<T> with reified T, so Gson receives the full generic type,
 * not a raw List.
 */
inline fun<reified T> String.toList(): List<T> {
  return SafeDeserializer.gson.fromJson(
    this, object : TypeToken<List<T>>() {}.type
  )
}

/** 压缩图片，返回压缩后的文件路径 */
fun luBanToPath(file: File): String {
  // get() compresses on the calling thread; only the first result's path is returned, and an empty
  // list gives an empty string.
  val compressionList = Luban.with(AppContextProvider.getContext()).load(file).get()
  return compressionList.firstOrNull()?.absolutePath ?: ""
}

fun luBanToPath(list: List<File>): MutableList<File> {
  return Luban.with(AppContextProvider.getContext()).load(list).get()
}

/**
 * T::class.java drops type arguments, so for list results use toList.
 */
inline fun<reified T> String.toObject(): T {
  return SafeDeserializer.gson.fromJson(this, T::class.java)
}

/**
 * Serializes using the static type T, unlike toJson, which uses the runtime class.
 */
inline fun<reified T> T.toJson1(): String {
  return SafeDeserializer.gson.toJson(this, T::class.java)
}

fun String.toAnyMap(): HashMap<String, Any> {
  // The raw HashMap class is passed, so nested values come back as untyped values (integral
  // numbers as Integer, see SafeDeserializer).
  return SafeDeserializer.gson.fromJson(this, HashMap<String, Any>()::class.java)
}

fun String.toMap(): HashMap<String, String> {
  // As in toAnyMap, only the raw HashMap class reaches Gson, so values are not converted to
  // String.
  return SafeDeserializer.gson.fromJson(this, HashMap<String, String>()::class.java)
}

fun Any.toJson(): String {
  return SafeDeserializer.gson.toJson(this)
}

fun String.isPhone(): Boolean {
  // Example: "+86 13812345678" matches through the prefix, whitespace and the 13[5-9] group
  // followed by eight digits.
  return Pattern.matches(REGEX_MOBILE, this)
}

fun Int.getResourcesString(): String {
  return try {
    // An unknown resource id throws NotFoundException, which yields an empty string.
    AppContextProvider.getContext().resources.getString(this)
  } catch (e: Exception) {
    ""
  }
}

fun ViewDataBinding.addOnRebindCallback() {
  this.addOnRebindCallback(object: OnRebindCallback<ViewDataBinding>() {
    override fun onPreBind(binding: ViewDataBinding): Boolean {
      // Runs before every rebind, so layout changes from the binding are animated; the root must
      // be a ViewGroup or the cast throws.
      TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
      return super.onPreBind(binding)
    }
  })
}

fun TextView.setDrawableLeft(drawable: Drawable, scale: Float = 1f) {
  // Scales the intrinsic size, so 24 px with scale 1.5 gives 36 px; setCompoundDrawables needs
  // these bounds set.
  drawable.setBounds(0,0, (drawable.intrinsicWidth * scale).toInt(), (drawable.intrinsicHeight * scale).toInt())
  // compoundDrawables is ordered left, top, right, bottom, so only index 0 is replaced.
  compoundDrawables.let {
    setCompoundDrawables(drawable, it[1], it[2], it[3])
  }
}

fun TextView.setDrawableRight(res: Int) {
  val drawable = BaseApp.application.resources.getDrawable(res)
  // Bounds set to intrinsic size because setCompoundDrawables does not size the drawable itself.
  drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
  compoundDrawables.let {
    setCompoundDrawables(it[0], it[1], drawable, it[3])
  }
}

fun TextView.setDrawableRight(drawable: Drawable) {
  drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
  compoundDrawables.let {
    setCompoundDrawables(it[0], it[1], drawable, it[3])
  }
}

fun Int.showToast() {
  ToastUtils.showShort(this)
}
fun Int.showCustomShort(isCenter: Boolean = true) {
  if (isCenter) ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
  // Inflates the receiver as a layout id with no parent and shows it as the toast's view.
  ToastUtils.getDefaultMaker().show(View.inflate(AppContextProvider.getContext(), this, null))
}
fun View.showCustomShort(isCenter: Boolean = true) {
  if (isCenter) ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
  ToastUtils.getDefaultMaker().show(this)
}
fun View.setEndMargin(i: Int) {
  // Reassigning layoutParams requests a new layout so that the changed margin takes effect.
  val layoutParams = this.layoutParams as? ViewGroup.MarginLayoutParams
  layoutParams?.setMarginEnd(i)
  this.layoutParams = layoutParams
}

fun View.setBottomMargin(i: Int) {
  val layoutParams = this.layoutParams as? ViewGroup.MarginLayoutParams
  layoutParams?.bottomMargin = i
  this.layoutParams = layoutParams
}

fun View.setTopMargin(i: Int) {
  val layoutParams = this.layoutParams as? ViewGroup.MarginLayoutParams
  layoutParams?.topMargin = i
  this.layoutParams = layoutParams
}

/** 在 scope 中异步切换数据源，切换结果回到主线程更新 */
fun <X, Y> transformationsSwitchMap(source: LiveData<X>, scope: CoroutineScope = AppContextProvider.getAppScope(), switchMapFunction: suspend (X) -> LiveData<Y>): LiveData<Y> {
  // The result emits the values of whichever inner LiveData the latest source value produced.
  val result = MediatorLiveData<Y>()
  result.addSource(source, object : Observer<X> {
    // Holds the inner LiveData currently forwarded into result, shared by all emissions of this
    // source.
    var mSource: LiveData<Y>? = null

    override fun onChanged(x: X?) {
      // Null source values are ignored and keep the current inner source.
      if (x == null) return
      scope.launch {
        val newLiveData = switchMapFunction(x)
        // Returning the same LiveData instance keeps the existing subscription.
        if (mSource === newLiveData) return@launch
        // MediatorLiveData addSource and removeSource must run on the main thread, while
        // switchMapFunction runs on the scope's dispatcher.
        withContext(Dispatchers.Main) {
          mSource?.let { result.removeSource(it) }
          mSource = newLiveData
          mSource?.let { result.addSource(it) { value -> result.value = value } }
        }
      }
    }
  })
  return result
}

/** 在 scope 中异步转换数据，结果回到主线程赋值 */
fun <X, Y> transformationsMap(source: LiveData<X>, scope: CoroutineScope = AppContextProvider.getAppScope(), mapFunction: suspend (X) -> Y): LiveData<Y> {
  val data = MediatorLiveData<Y>()
  // Each source value starts its own coroutine; setValue then switches to the main thread as
  // LiveData requires.
  data.addSource(source) { value: X ->
    scope.launch {
      val function = mapFunction(value)
      withContext(Dispatchers.Main) { data.setValue(function!!) }
    }
  }
  return data
}

/**
 * block runs only in debug builds, so message building costs nothing otherwise; the tag is
 * prefixed to the receiver's class name, such as "--------com.example.Foo".
 */
fun Any.log(tag: String = "--------", block: () -> String) {
  if (AppContextHolder.instance.isDebug()) {
    Logger.debug(tag + this.javaClass.name, block())
  }
}

fun Any.loge(tag: String = "--------", block: () -> String) {
  if (AppContextHolder.instance.isDebug()) {
    Logger.error(tag + this.javaClass.name, block())
  }
}

/**
 * The non-Activity branch throws IllegalStateException through activity() when no Activity is
 * wrapped.
 */
fun Context.finish() {
  if (this is Activity) {
    this.finish()
  } else {
    this.activity().finish()
  }
}

fun View.finish() {
  if (context is Activity) {
    (context as Activity).finish()
  } else {
    context.activity().finish()
  }
}

fun Context.onBackPressed() {
  if (this is Activity) {
    this.onBackPressed()
  } else {
    this.activity().onBackPressed()
  }
}

fun View.startActivity(intent: Intent, options: Bundle? = null) {
  if (context is Activity) {
    (context as Activity).startActivity(intent, options)
  } else {
    context.activity().startActivity(intent, options)
  }
}

fun View.startActivityForResult(intent: Intent, requestCode: Int) {
  if (context is Activity) {
    (context as Activity).startActivityForResult(intent, requestCode)
  } else {
    context.activity().startActivityForResult(intent, requestCode)
  }
}

fun View.setResult(int: Int, data: Intent) {
  if (context is Activity) {
    (context as Activity).setResult(int, data)
  } else {
    context.activity().setResult(int, data)
  }
}

/** 沿 ContextWrapper 向上查找所属的 Activity */
fun Context.activity(): Activity {
  // A ContextThemeWrapper around an Activity unwraps one level; the Application's base context is
  // neither an Activity nor a ContextWrapper, so it throws.
  return when (this) {
    is Activity -> this
    is ContextWrapper -> this.baseContext.activity()
    else -> throw IllegalStateException("Non Activity based context".toString())
  }
}

/**
 * Needs an accessible no-argument constructor; lookup and construction exceptions propagate.
 */
fun String.getClassInstance(): Any {
  return Class.forName(this).newInstance()
}

/**
 * Returns an implementation whose callbacks all have empty bodies.
 */
fun getActivityLifecycleCallbacks(): Application.ActivityLifecycleCallbacks {
  return object : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
  }
}

/**
 * Only makes the field focusable and focuses it; it does not ask the input method to show the
 * keyboard.
 */
fun showSoftInputFromWindow(editText: EditText) {
    editText.setFocusable(true)
    editText.setFocusableInTouchMode(true)
    editText.requestFocus()
}

/**
 * 显示软键盘
 */
fun View.showKeyboard() {
    requestFocus()
    // showSoftInput with flags 0 acts on the focused view, hence requestFocus first.
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, 0)
}

fun SmartRefreshLayout.initAdapter(adapter: PagingDataAdapter<*,*>, callback: (()-> Unit)? = null) {
  // Ends the pull-to-refresh animation as soon as the paging refresh starts loading.
  adapter.addLoadStateListener { loadState ->
    if (loadState.refresh is LoadState.Loading) {
      finishRefresh()
    }
  }
  // A pull triggers the paging refresh first, then the optional callback.
  this.setOnRefreshListener {
    adapter.refresh()
    callback?.invoke()
  }
  this.setEnableLoadMore(false)
  this.setEnableAutoLoadMore(false)
}

/** 创建头部、尾部加载状态 Adapter，并在刷新完成后更新它们的状态 */
fun PagingDataAdapter<*,*>.getHeaderAndFooterAdapter(): Pair<BaseLoadStateAdapter, BaseLoadStateAdapter> {
  val headerAdapter = BaseLoadStateAdapter(R.layout.gj_res_commone_head_item)
  val footerAdapter = BaseLoadStateAdapter(R.layout.gj_res_common_footer_item)
  // Captured by the listener: it becomes true at the first refresh Loading and is never cleared,
  // so states before it are ignored and every later non-Loading refresh update runs changeUiView.
  var isLoading = false
  headerAdapter.loadState = LoadState.Loading
  this.addLoadStateListener { loadStates: CombinedLoadStates ->
    when {
      loadStates.refresh is LoadState.Loading -> isLoading = true
      isLoading -> changeUiView(headerAdapter, footerAdapter, loadStates)
    }
  }

  return headerAdapter to footerAdapter
}

private fun PagingDataAdapter<*, *>.changeUiView(
  header: BaseLoadStateAdapter, footer: BaseLoadStateAdapter, loadStates: CombinedLoadStates
) {
  // Any items clear the header; the footer changes only when there are at least 7 items.
  if (itemCount > 0) {
    header.loadState = LoadState.NotLoading(false)
    when {
      // Example: 3 items leave the footer unchanged; 10 items set it to end reached.
      itemCount >= 7 -> footer.loadState = LoadState.NotLoading(true)
    }
  } else {
    when {
      // An empty list changes state only once append reports the end: the header shows end reached
      // and the footer is cleared; otherwise both are left as they are.
      loadStates.append is LoadState.NotLoading && loadStates.append.endOfPaginationReached -> {
        header.loadState = LoadState.NotLoading(true)
        footer.loadState = LoadState.NotLoading(false)
      }
    }
  }
}

/**
 * The observer stays registered and calls callback on ON_DESTROY.
 */
fun LifecycleOwner.onDestroy(callback: () -> Unit) {
  this.lifecycle.addObserver(object : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
      callback()
    }
  })
}

/**
 * Fires on every resume; adding it to an already-resumed owner dispatches ON_RESUME at once.
 */
fun LifecycleOwner.onResume(callback: () -> Unit) {
  val onResumeLifecycle = object : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
      callback()
    }
  }

  this.lifecycle.addObserver(onResumeLifecycle)
}

/** 返回 View 在窗口中的区域，四周按 dp 外扩，View 布局后才填充 */
fun View.toRectF(leftPadding: Int = 8, topPadding: Int = 8, rightPadding: Int = 8, bottomPadding: Int = 8): RectF {
  val location = RectF()
  // Example, if dp2px(8) returns 16: a 50x40 view at (100, 200) gives left 84, top 184, right 166,
  // bottom 256.
  post {
    val position = intArrayOf(0, 0)
    getLocationInWindow(position)
    location.left = (position[0] - dp2px(leftPadding)).toFloat()
    location.top = (position[1] - dp2px(topPadding)).toFloat()
    location.right = (position[0] + width + dp2px(rightPadding)).toFloat()
    location.bottom = (position[1] + height + dp2px(bottomPadding)).toFloat()
  }
  return location
}

/** 保存图片到系统相册 */
fun Uri.savePublicImage(): Uri? {
  val context = AppContextProvider.getContext()
  val resolver = context.contentResolver
  // API 29 and up use the primary external volume; older versions use the general external volume.
  val extendsUri = if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL) else MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
  val mimeType = getImageType()
  // Only a MIME type containing "gif" gets a .gif name; everything else, including PNG or an empty
  // type, is named .jpg, while MIME_TYPE keeps the detected value.
  val imageType = if(mimeType.contains("gif")) "gif" else "jpg"
  // The name uses the current time down to the second, so two saves in the same second get the
  // same display name.
  val fileName = "img_${SimpleDateFormat("yyyyMMddHHmmss").format(Date())}.$imageType"

  val values = ContentValues()
  values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
  values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType)
  // RELATIVE_PATH exists only from API 29, so earlier versions leave the location to the provider.
  if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
  }
  // A failed insert returns null without copying; a non-null row is returned even if a stream
  // could not be opened.
  val uri1 = resolver.insert(extendsUri, values)
  if(uri1 != null) {
    val outputStream = resolver.openOutputStream(uri1)
    val inputStream = resolver.openInputStream(this)
    if(outputStream != null && inputStream != null) {
      copyFile(inputStream, outputStream)
    }
  }
  return uri1
}

/** 保存视频到系统相册 */
fun Uri.savePublicVideo(): Uri? {
  val context = AppContextProvider.getContext()
  val resolver = context.contentResolver
  val externalUri = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
    MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
  } else {
    MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
  }
  val fileName = this.name
  val values = ContentValues()
  values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, fileName)
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    values.put(MediaStore.Video.VideoColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
  }
  val uri = resolver.insert(externalUri, values)
  if (uri != null) {
    val outputStream = resolver.openOutputStream(uri)
    val inputStream = resolver.openInputStream(this)
    if (outputStream != null && inputStream != null) {
      copyFile(inputStream, outputStream)
    }
  }
  return uri
}

/** 复制流内容，结束后关闭两端的流 */
fun copyFile(input: InputStream, output: OutputStream) {
  var bis: BufferedInputStream? = null
  var bos: BufferedOutputStream? = null
  // Copies in 5 KB chunks.
  val BUFFER_LEN = 5 * 1024
  try {
    bis = BufferedInputStream(input)
    bos = BufferedOutputStream(output)
    val bif = ByteArray(BUFFER_LEN)
    var len: Int
    // read returns -1 at end of stream; also keeps the count, so only bytes actually read are
    // written.
    while (bis.read(bif).also { len = it } != -1) {
      bos.write(bif, 0, len)
    }
    bos.flush()
  } catch (e: Exception) {
    // 复制失败时忽略，流在 finally 中关闭
  } finally {
    // Closes the buffered wrappers, then the raw streams, on success and on failure.
    bis?.close()
    bos?.close()
    output.close()
    input.close()
  }
}
