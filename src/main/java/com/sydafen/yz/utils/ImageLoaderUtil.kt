package com.sydafen.yz.utils

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import coil.util.CoilUtils
import com.sydafen.yz.utils.extension.toast
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 图片加载工具类，基于Coil实现，支持多种图片加载场景
 * 提供圆角/圆形裁剪、长按保存等功能
 */
@SuppressLint("UseCompatLoadingForDrawables")
object ImageLoaderUtil {

    /**
     * 智能加载图片，自动识别图片来源类型
     * @param imageView 目标ImageView
     * @param source 图片来源，支持Uri、File、String路径或资源ID
     * @param placeholder 加载中显示的占位图资源 ID
     * @param error 加载失败显示的图片资源 ID
     */
    fun loadSmart(
        imageView: ImageView,
        source: Any?,
        placeholder: Int = com.sydafen.yz.R.mipmap.ic_default_pic,
        error: Int = com.sydafen.yz.R.mipmap.ic_default_pic
    ) {
        when {
            source == null -> {
                // 空源直接显示占位图
                imageView.setImageResource(placeholder)
            }

            source is Uri -> {
                // 直接处理Uri类型
                loadInternal(imageView, source, placeholder, error)
            }

            source is File -> {
                // File转为Uri后处理
                loadInternal(imageView, Uri.fromFile(source), placeholder, error)
            }

            source is Int -> {
                // 资源ID直接处理
                loadInternal(imageView, source, placeholder, error)
            }

            source is String -> {
                // 字符串路径需要进一步类型判断
                val finalSource = handleStringSource(imageView.context, source)
                if (finalSource != null) {
                    loadInternal(imageView, finalSource, placeholder, error)
                } else {
                    // 路径无效时显示错误图
                    imageView.setImageResource(error)
                }
            }

            else -> {
                // 其他类型尝试直接加载
                loadInternal(imageView, source, placeholder, error)
            }
        }
    }

    /**
     * 内部加载实现，配置Coil加载参数
     * @param imageView 目标ImageView
     * @param data 图片数据源
     * @param placeholder 占位图
     * @param error 错误图
     */
    private fun loadInternal(imageView: ImageView, data: Any?, placeholder: Int, error: Int) {
        // Cancels any request still bound to this view first, so a late result from an earlier
        // source cannot overwrite the new one when views are recycled.
        CoilUtils.dispose(imageView) // 避免复用时残留之前的图片
        // Placeholder is set immediately as well as on the request, so the view is never left
        // showing the previous image between dispose and Coil's first callback.
        imageView.setImageResource(placeholder) // 设置占位图，避免加载期间空白

        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(data)
                .target(imageView)
                .placeholder(placeholder)
                .error(error)
                .diskCachePolicy(CachePolicy.ENABLED) // 启用磁盘缓存
                .memoryCachePolicy(CachePolicy.ENABLED) // 启用内存缓存
                .build()
        )
    }

    /**
     * 处理字符串类型的图片源，判断是网络URL还是本地路径
     * @param context 上下文
     * @param source 字符串路径
     * @return 处理后的图片源，无效时返回null
     */
    private fun handleStringSource(context: Context, source: String): Any? {
        return when {
            source.startsWith("http://") || source.startsWith("https://") -> {
                // 网络URL
                source
            }

            source.startsWith("content://") || source.startsWith("file://") -> {
                // 已包含协议的URI字符串
                Uri.parse(source)
            }

            else -> {
                // 本地路径，转换为MediaStore Uri
                val file = File(source)
                // A bare path that exists on disk goes through MediaStore when it has indexed it;
                // an unindexed file (e.g. in app-private storage) is loaded from the file itself.
                if (file.exists()) getImageContentUri(context, file) ?: Uri.fromFile(file)
                else null // 文件不存在
            }
        }
    }

    /**
     * 将本地文件转换为MediaStore的Uri
     * @param context 上下文
     * @param imageFile 本地图片文件
     * @return 对应的MediaStore Uri，无法转换时返回null
     */
    @SuppressLint("Range")
    private fun getImageContentUri(context: Context, imageFile: File): Uri? {
        val filePath = imageFile.absolutePath
        // Looks the file up by its absolute path in the DATA column; only the first matching row
        // is used if duplicates exist.
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=?",
            arrayOf(filePath),
            null
        )
        cursor?.use {
            if (it.moveToFirst()) {
                val id = it.getLong(0)
                return ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                )
            }
        }
        // Also reached when the query returns no cursor or no rows.
        return null
    }

    /**
     * 基础图片加载快捷方法
     * @param imageView 目标ImageView
     * @param url 图片URL或其他来源
     * @param placeholder 占位图
     * @param error 错误图
     */
    fun load(
        imageView: ImageView,
        url: Any?,
        placeholder: Int = com.sydafen.yz.R.mipmap.ic_default_pic,
        error: Int = com.sydafen.yz.R.mipmap.ic_default_pic
    ) {
        loadSmart(imageView, url, placeholder, error)
    }

    /**
     * 头像专用加载方法，使用默认头像占位图
     * @param imageView 目标ImageView
     * @param url 头像URL或其他来源
     * @param placeholder 自定义占位图（默认使用头像专用占位图）
     * @param error 自定义错误图（默认使用头像专用错误图）
     */
    fun loadHead(
        imageView: ImageView,
        url: Any?,
        placeholder: Int = com.sydafen.yz.R.mipmap.ic_default_head,
        error: Int = com.sydafen.yz.R.mipmap.ic_default_head
    ) {
        loadSmart(imageView, url, placeholder, error)
    }

    /**
     * 加载圆角图片
     * @param imageView 目标ImageView
     * @param source 图片源
     * @param radiusDp 圆角半径（dp单位）
     * @param placeholder 占位图
     * @param error 错误图
     */
    fun loadRound(
        imageView: ImageView,
        source: Any?,
        radiusDp: Float = 8f,
        placeholder: Int = com.sydafen.yz.R.mipmap.ic_default_pic,
        error: Int = com.sydafen.yz.R.mipmap.ic_default_pic
    ) {
        // Unlike loadSmart, a null or unresolvable string is passed straight to Coil here, which
        // then shows the error image; previous requests on the view are not disposed first.
        val data = resolve(imageView.context, source) // 解析图片源类型

        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(data)
                .target(imageView)
                .placeholder(placeholder)
                .error(error)
                .transformations(
                    RoundedCornersTransformation(radiusDp.dp2px(imageView.context))
                )
                .build()
        )
    }

    /**
     * 加载圆形图片
     * @param imageView 目标ImageView
     * @param source 图片源
     * @param placeholder 占位图
     * @param error 错误图
     */
    fun loadCircle(
        imageView: ImageView,
        source: Any?,
        placeholder: Int = com.sydafen.yz.R.mipmap.ic_default_pic,
        error: Int = com.sydafen.yz.R.mipmap.ic_default_pic
    ) {
        val data = resolve(imageView.context, source) // 解析图片源类型

        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(data)
                .target(imageView)
                .placeholder(placeholder)
                .error(error)
                .transformations(
                    CircleCropTransformation()
                )
                .build()
        )
    }

    /**
     * 解析图片源为Coil可识别的数据类型
     * @param context 上下文
     * @param source 原始图片源
     * @return 处理后的图片源数据
     */
    internal fun resolve(context: Context, source: Any?): Any? = when (source) {
        is Uri -> source
        is File -> Uri.fromFile(source)
        is Int -> source // 资源 ID
        is String -> handleStringSource(context, source)
        else -> source
    }

    /**
     * 为ImageView绑定长按保存图片到相册的功能
     * @param imageView 目标ImageView
     * @param source 图片源数据（需为可加载类型的数据源，如 Uri/File/资源 ID/网络 URL 等）。
     */
    fun bindLongSave(imageView: ImageView, source: Any?) {
        imageView.setOnLongClickListener {
            saveByCoil(imageView.context, source);
            true
        }
    }

    /**
     * 通过Coil获取图片并保存到相册
     * @param context 上下文
     * @param source 图片源数据（需为可加载类型的数据源，如 Uri/File/资源 ID/网络 URL 等）。
     */
    private fun saveByCoil(
        context: Context,
        source: Any?
    ) {
        if (source == null) return
        // The scope is created per call and not tied to any lifecycle, so the save continues after
        // the view or screen is gone.
        CoroutineScope(Dispatchers.Main).launch {
            runCatching {
                // 构建图片请求，禁用硬件位图以便转换为Bitmap
                val request = ImageRequest.Builder(context)
                    .data(resolve(context, source))
                    .allowHardware(false)
                    .build()

                // 执行加载并获取结果
                val result = context.imageLoader.execute(request) as SuccessResult
                val bitmap = (result.drawable as BitmapDrawable).bitmap

                // 切换到IO线程保存文件
                withContext(Dispatchers.IO) {
                    // Writing through the ContentResolver is done off the main thread;
                    // saveBitmapToGallery shows its own success or failure toast.
                    saveBitmapToGallery(context, bitmap)
                }
            }.onFailure {
                "保存失败".toast()
            }
        }
    }

    /**
     * 将Bitmap保存到系统相册
     * @param context 上下文
     * @param bitmap 要保存的位图
     */
    internal fun saveBitmapToGallery(context: Context, bitmap: Bitmap) {
        runCatching {
            // Millisecond timestamp names; two saves within the same millisecond would share a
            // display name.
            val filename = "IMG_${System.currentTimeMillis()}.jpg"
            val value = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH exists in MediaStore only from Android 10, where the image lands
                // under the shared Pictures directory; older versions choose the folder themselves.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value
            ) ?: error("insert failed")
            // If no output stream can be opened, nothing is written but the block still counts as
            // success.
            context.contentResolver.openOutputStream(uri)?.use {
                // Quality 100 gives the largest JPEG; the boolean result of compress is not
                // checked.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
        }.onSuccess {
            "已保存到相册".toast()
        }.onFailure {
            "保存失败".toast()
        }
    }

    /**
     * dp转px辅助方法
     * @param context 上下文
     * @return 转换后的像素值
     */
    private fun Float.dp2px(context: Context): Float {
        val density = context.resources.displayMetrics.density
        return this * density
    }
}
