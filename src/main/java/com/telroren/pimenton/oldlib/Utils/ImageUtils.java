/*
 * Uploads local images. Each one goes from Uri to File, is checked to decode and, when enabled, to
 * have an accepted MIME type, is compressed with Luban, has its compressed size checked, and is
 * then passed to CosUploadUtils, which returns a key. compressImpl is the shared pipeline.
 * uploadImage wraps it with callbacks and a loading view, compressImageRx wraps it in an
 * Observable, and compressImages zips several of those for the multi-image upload methods. The
 * remaining methods are standalone helpers for EXIF rotation, image dimensions, saving to the
 * gallery and tinting drawables.
 */
package com.telroren.pimenton.oldlib.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Consumer;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.core.util.IOUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.photopicker.utils.UriUtils;
import com.telroren.pimenton.ui.BaseActivity;
import com.telroren.pimenton.utils.CosUploadUtils;
import com.telroren.pimenton.utils.StorageUtils;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.thread.ThreadHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.zibin.luban.InputStreamProvider;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImageUtils {

	public static final String TAG = "ImageUtils";

	/**
	 * 图片上传
	 *
	 * @param uri              图片路径
	 * @param context          Context
	 * @param onUploadComplete 上传完毕的监听
	 */
	public static void uploadImage(final Uri uri, final Context context, Consumer<String> onUploadComplete, Consumer<Throwable> onUploadError) {
		// The loading view is shown only when the context is a BaseActivity. Both callbacks below
		// hide it again, whichever way the upload ends.
		if (context instanceof BaseActivity) {
			((BaseActivity) context).showLoadingView();
		}
		compressImpl(uri, context, new Consumer<String>() {
			@Override
			public void accept(String key) {
				if (context instanceof BaseActivity) {
					((BaseActivity) context).hideLoadingView();
				}
				if (onUploadComplete != null) {
					onUploadComplete.accept(key);
				}
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) {
				if (context instanceof BaseActivity) {
					((BaseActivity) context).hideLoadingView();
				}

				if (onUploadError != null) {
					onUploadError.accept(throwable);
				}
			}
		});

	}

	/**
	 * 图片上传
	 *
	 * @param uri              图片路径
	 * @param context          Context
	 * @param onUploadComplete 上传完毕的监听
	 */
	public static void uploadImageNoError(final Uri uri, final Context context, Consumer<String> onUploadComplete) {
		// Supplies an error consumer that does nothing, so the user learns of failures only
		// through the toasts compressImpl shows.
		uploadImage(uri, context, onUploadComplete, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) {

			}
		});
	}

	/**
	 * 多张图片
	 */
	public static Observable<List<String>> compressImages(List<Uri> uris, final Context context) {
		// Each Observable is lazy: no image is compressed or uploaded until the zipped result is
		// subscribed.
		List<Observable<String>> rxList = new ArrayList<>();
		for (Uri uri : uris) {
			rxList.add(compressImageRx(uri, context));
		}
		// zip emits once, after every image has produced its key, and the results keep the order
		// of uris. If any one image fails, the whole stream errors.
		return Observable.zip(rxList, new Function<Object[], List<String>>() {
			@Override
			public List<String> apply(@NonNull Object[] objects) throws Exception {
				List<String> results = new ArrayList<>();
				for (Object object : objects) {
					results.add((String) object);
				}
				return results;
			}
		});
	}

	/**
	 * Each subscription starts a fresh compress-and-upload run for this Uri and emits its key
	 * once.
	 */
	public static Observable<String> compressImageRx(final Uri uri, final Context context) {
		return Observable.create(new ObservableOnSubscribe<String>() {
			@Override
			public void subscribe(@NonNull final ObservableEmitter<String> emitter) throws Exception {
				compressImpl(uri, context, new Consumer<String>() {
					@Override
					public void accept(String key) {
						// The dispose check keeps a late key or error from reaching a subscriber
						// that has already cancelled.
						if (!emitter.isDisposed()) {
							emitter.onNext(key);
							emitter.onComplete();
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {
						if (!emitter.isDisposed()) {
							emitter.onError(throwable);
						}
					}
				});
			}
		});
	}

	/**
	 * 图片压缩并上传
	 */
	private static void compressImpl(final Uri uri, final Context context, final Consumer<String> onSuccess, final Consumer<Throwable> onError) {
		// A missing file is reported to onError with a null throwable rather than an exception.
		File file = StorageUtils.getFileFromUri(uri,context);
		if (file == null || !file.exists()) {
			if (onError != null) {
				onError.accept(null);
			}
			Logger.warn("ImageUtils", "compressImpl file is not exists");
			return;
		}

		// isValidImage rejects a file only when it fails to decode and its path lacks ".jpg".
		if(!isValidImage(file)){
			ToastUtils.showShort("图片上传失败");
			if (onError != null) {
				onError.accept(new RuntimeException("图片上传失败"));
			}
			return;
		}
		try {
			// The MIME check runs only when the dynamic config enables it. An IOException from
			// reading the file is printed, and compression continues.
			if(ServiceCenter.getService(IDynamicConfigService.class).isCheckImage()  && !isImageFile(file)){
				ToastUtils.showShort("图片格式错误");
				onError.accept(new RuntimeException("图片格式错误"));
				return;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Luban runs asynchronously. The filter leaves empty paths and any path ending in ".gif"
		// (in any case) uncompressed, and ignoreBy(50) sets Luban's size threshold for
		// compressing.
		Luban.with(context)
				.load(file)
				.ignoreBy(50)
				.filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
				.setCompressListener(new OnCompressListener() {
					@Override
					public void onSuccess(File file) {
						final String compressPath = file.getAbsolutePath();
						Log.i("pictureSize", file.length() + "");
						// The 3 MB and 4 MB limits apply to Luban's output, not to the source
						// file.
						if (!isFileSizeValid(file)) {
							onError.accept(new RuntimeException("图片太大，导致图片上传失败"));
							return;
						}
						// Both upload outcomes are re-posted through ThreadHelper before they
						// reach the caller's consumers.
						CosUploadUtils.uploadImageAsync(compressPath, new Consumer<String>() {
							@Override
							public void accept(final String s) {
								if (onSuccess != null) {
									ThreadHelper.post(new Runnable() {
										@Override
										public void run() {
											onSuccess.accept(s);
										}
									});
								}
							}
						}, new Consumer<Throwable>() {
							@Override
							public void accept(Throwable throwable) {
								ToastUtils.showShort("图片上传失败");
								Logger.error(TAG, "putObjectAsync onFail", throwable);
								if (onError != null) {
									ThreadHelper.post(new Runnable() {
										@Override
										public void run() {
											// The original throwable is only logged; the caller
											// receives a new generic RuntimeException.
											onError.accept(new RuntimeException("图片上传失败"));
										}
									});
								}
							}
						});
					}

					@Override
					public void onError(Throwable e) {
						// A compression failure goes to onError directly, without ThreadHelper
						// posting.
						ToastUtils.showShort("图片上传失败");
						Logger.error(TAG, "compress image failed", e);
						if (onError != null)
							onError.accept(e);
					}

					@Override
					public void onStart() {
					}
				}).launch();
	}

	/**
	 * 多张图上传
	 *
	 * @param uris             上传的多张图列表
	 * @param context          Context
	 * @param onUploadComplete 上传完毕的回调方法
	 */
	public static Disposable uploadImages(List<Uri> uris, final Context context, final Consumer<List<String>> onUploadComplete) {
		// Failures only show a toast; no error is passed back to the caller.
		return uploadImagesWithLoading(uris, context, onUploadComplete, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) {
				ToastUtils.showShort("图片上传失败");
			}
		});
	}


	/**
	 * The limits are 3 MB for non-GIF files and 4 MB for GIFs, counting a megabyte as 1048576
	 * bytes. A 3670016-byte JPEG gives 3.5 > 3 and is rejected with a toast, while a GIF of that
	 * size passes. The GIF test looks for ".gif" or ".GIF" anywhere in the path, so a mixed-case
	 * extension counts as non-GIF.
	 */
	private static boolean isFileSizeValid(File file) {
		String path = file.getPath();
		double fileSize = (double) file.length();
		if (fileSize / 1048576L > 3 && !path.contains(".gif") && !path.contains(".GIF")) {
			ToastUtils.showShort("上传失败，资源大小限制3MB以内");
			return false;
		}
		if (fileSize / 1048576L > 4 && (path.contains(".gif") || path.contains(".GIF"))) {
			ToastUtils.showShort("上传失败，资源大小限制4MB以内");
			return false;
		}
		return true;
	}

	/**
	 * Decodes the whole file only to see whether a bitmap comes out. It returns false only when
	 * decoding yields null and the path lacks ".jpg". An IOException while opening the file counts
	 * as valid.
	 */
	private static boolean isValidImage(File file) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		InputStreamProvider provider = new InputStreamProvider() {
			@Override
			public String getPath() {
				return file.getAbsolutePath();
			}

			@Override
			public InputStream open() throws IOException {
				return new FileInputStream(file);
			}
		};
		Bitmap bitmap = null;
		try {
			bitmap = BitmapFactory.decodeStream(provider.open(), null, o);
			if (bitmap == null && !file.getPath().contains(".jpg")) {
				return false;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}


		return true;
	}


	/**
	 * 多张图上传，同时提供loading框
	 *
	 * @param uris             上传的多张图列表
	 * @param context          Context
	 * @param onUploadComplete 上传完毕的回调方法
	 * @param errorNotify      上传失败的回调方法
	 */
	public static Disposable uploadImagesWithLoading(List<Uri> uris, final Context context, final Consumer<List<String>> onUploadComplete, final Consumer<Throwable> errorNotify) {
		// The returned Disposable lets the caller cancel the pending uploads. The loading view is
		// shown for BaseActivity contexts and hidden on success or error.
		if (context instanceof BaseActivity) {
			((BaseActivity) context).showLoadingView();
		}
		return compressImages(uris, context).subscribe(new io.reactivex.functions.Consumer<List<String>>() {
			@Override
			public void accept(List<String> images) throws Exception {
				if (context instanceof BaseActivity) {
					((BaseActivity) context).hideLoadingView();
				}
				if (onUploadComplete != null) {
					onUploadComplete.accept(images);
				}
			}
		}, new io.reactivex.functions.Consumer<Throwable>() {
			@Override
			public void accept(final Throwable throwable) throws Exception {
				if (context instanceof BaseActivity) {
					((BaseActivity) context).hideLoadingView();
				}
				if (errorNotify != null) {
					errorNotify.accept(throwable);
				}
			}
		});
	}

	/**
	 * 获取图片的方向
	 */
	public static int getExifRotation(Context context, Uri uri) {
		// Only the three pure rotation orientations map to 90, 180 or 270. Every other EXIF value,
		// mirrored ones included, and any IOException give 0.
		int degree = 0;
		try {
			// The Uri must resolve to a file path, because ExifInterface is built from a path
			// here.
			String imagePath = UriUtils.getPath(context, uri);
			ExifInterface srcExif = new ExifInterface(imagePath);
			int orientationId = srcExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientationId) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return degree;
	}

	/**
	 * 获取图片的方向
	 */
	public static int getExifRotationByPath(String filePath) {
		// Uses the same orientation mapping as getExifRotation, for a path that is already on
		// disk.
		int degree = 0;
		try {
			ExifInterface srcExif = new ExifInterface(filePath);
			int orientationId = srcExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientationId) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		return degree;
	}

	/**
	 * 获取图片的宽高
	 *
	 * @param context Context
	 * @param uri     图片路径
	 * @return 图片宽高
	 */
	public static int[] getImageSize(Context context, Uri uri) {
		// Returns {width, height} as the image is displayed. For example, a 4000x3000 image with
		// 90 or 270 rotation reports {3000, 4000}. Any failure leaves {0, 0}.
		int[] arr = new int[2];
		try {
			InputStream inputStream = context.getContentResolver().openInputStream(uri);
			BitmapFactory.Options op = new BitmapFactory.Options();
			// A bounds-only decode reads the size from the header without allocating pixels, so
			// the returned bitmap is null by design.
			op.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(inputStream, null, op);
			int width = op.outWidth;
			int height = op.outHeight;
			int orientation = getExifRotation(context, uri);
			if (orientation == 90 || orientation == 270) {
				arr[0] = height;
				arr[1] = width;
			} else {
				arr[0] = width;
				arr[1] = height;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return arr;
	}

	/**
	 * 获取图片缩放之后的宽高
	 */
	public static int[] getScaledImageSize(String filePath) {
		// Unrotated images report their raw dimensions. Rotated images are actually decoded at a
		// reduced sample size and rotated, and the resulting bitmap's dimensions are returned.
		int[] arr = new int[2];
		try {
			BitmapFactory.Options op = new BitmapFactory.Options();
			op.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(filePath, op);
			int width = op.outWidth;
			int height = op.outHeight;
			int orientation = getExifRotationByPath(filePath);
			if (orientation == 0) {
				arr[0] = width;
				arr[1] = height;
			} else {
				// The target box is 480x800, swapped to 800x480 for a quarter turn so that it
				// follows the rotated orientation.
				float containerWidth = 480f;
				float containerHeight = 800f;
				if (orientation == 90 || orientation == 270) {
					containerWidth = 800f;
					containerHeight = 480f;
				}
				// Example: a 4000x3000 image rotated 180 has width as its longer side and 4000 >
				// 480, so inSampleSize is 4000 / 480 = 8.33, truncated to 8. The decode is then
				// 500x375. A square image matches neither branch and keeps 1.
				int inSampleSize = 1;
				if (width > height && width > containerWidth) {
					inSampleSize = (int) (width / containerWidth);
				} else if (width < height && height > containerHeight) {
					inSampleSize = (int) (height / containerHeight);
				}

				if (inSampleSize <= 0) {
					inSampleSize = 1;
				}

				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inSampleSize = inSampleSize;

				opts.inDither = true;

				opts.inPreferredConfig = Bitmap.Config.ARGB_8888;

				// If this decode returns null, rotateBitmap throws, and the outer catch leaves the
				// result at {0, 0}.
				Bitmap realBitmap = BitmapFactory.decodeFile(filePath, opts);

				Bitmap bitmap = rotateBitmap(realBitmap, orientation);

				arr[0] = bitmap.getWidth();
				arr[1] = bitmap.getHeight();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return arr;

	}

	/**
	 * 判断是否是图片
	 */
	public static boolean isImageFile(File file) throws IOException {
		// The decoder sets outMimeType from the file contents. An undecodable file leaves it null,
		// which matches no entry, and a missing file gives false.
		List<String> mimeTypes = Arrays.asList("image/jpeg", "image/jpg", "image/png", "image/gif", "image/x-ms-bmp", "image/webp");
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			BitmapFactory.Options options = new BitmapFactory.Options();
			BitmapFactory.decodeStream(fis, null, options);
			return mimeTypes.contains(options.outMimeType);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				fis.close();
			}
		}

		return false;
	}

	/**
	 * 旋转图片角度
	 */
	public static Bitmap rotateBitmap(Bitmap bm, int degree) {
		// If createBitmap throws OutOfMemoryError, the original bitmap is returned unchanged. When
		// a new bitmap is made, the input is recycled, so callers must not use bm afterwards. If
		// createBitmap returns the same instance, nothing is recycled.
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		Bitmap bitmap = null;
		try {
			bitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
		} catch (OutOfMemoryError error) {

		}
		if (bitmap == null) {
			bitmap = bm;
		}
		if (bm != bitmap) {
			bm.recycle();
		}
		return bitmap;
	}

	/**
	 * 保存Bitmap到相册
	 */
	public static boolean saveBitmapToGallery(Context context, Bitmap bitmap, int quality) {
		// From Android Q, an empty MediaStore row is inserted and the JPEG is written into it,
		// with quality passed to Bitmap.compress (0 to 100). Below Q, insertImage is called with a
		// fixed title and description, and true is returned without checking its result.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			Uri imageCollection = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
			if (imageCollection == null) {
				return false;
			}

			try {
				OutputStream outputStream = context.getContentResolver().openOutputStream(imageCollection);
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
				outputStream.flush();
				outputStream.close();
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}

		} else {

			MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "title", "desc");
			return true;
		}
	}


	/**
	 * 保存文件到相册
	 */
	public static boolean saveFileToGallery(Context context, File file, String mime) {
		// The MIME type is stored only when one is given, and the file's bytes are copied
		// unchanged into the new row.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			ContentValues val = new ContentValues();
			if(!TextUtils.isEmpty(mime)) {
				val.put("mime_type", mime);
			}
			Uri imageCollection = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, val);
			if (imageCollection == null) {
				return false;
			}

			try {
				OutputStream outputStream = context.getContentResolver().openOutputStream(imageCollection);

				IOUtils.copy(new FileInputStream(file), outputStream);
				return true;
			} catch (Exception e) {
				return false;
			}

		} else {
			try {
				// Below Q, a missing file surfaces as FileNotFoundException and the method returns
				// false.
				MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), "title", "desc");
				return true;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			return false;
		}
	}

	/**
	 * 给drawable着色
	 */
	public static Drawable tintDrawable(Drawable drawable, @ColorInt int color) {
		// mutate gives the wrapped drawable its own state, so the tint does not spread to other
		// drawables loaded from the same resource.
		Drawable tintedDrawable = DrawableCompat.wrap(drawable);
		Drawable mutatedDrawable = tintedDrawable.mutate();
		DrawableCompat.setTintList(mutatedDrawable, ColorStateList.valueOf(color));
		return mutatedDrawable;
	}

	/**
	 * 给drawable着色
	 */
	public static Drawable tintDrawableWithStateList(Drawable drawable, ColorStateList colors) {
		// Works like tintDrawable, but the tint can vary by state, such as pressed or disabled.
		Drawable tintedDrawable = DrawableCompat.wrap(drawable);
		Drawable mutatedDrawable = tintedDrawable.mutate();
		DrawableCompat.setTintList(mutatedDrawable, colors);
		return mutatedDrawable;
	}

	/**
	 * 创建tintDrawable
	 */
	public static Drawable tintDrawableWithRes(Context ctx, Drawable drawable, @ColorRes int cid) {
		// Resolves the color resource to a state list before tinting, so a selector color resource
		// keeps its per-state colors.
		Drawable tintedDrawable = DrawableCompat.wrap(drawable);
		Drawable mutatedDrawable = tintedDrawable.mutate();
		DrawableCompat.setTintList(mutatedDrawable, ctx.getResources().getColorStateList(cid));
		return mutatedDrawable;
	}
}
