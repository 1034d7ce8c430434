/*
 * Turns strings, ints and files into OkHttp request bodies and multipart form parts, optionally
 * compressing image files through ImageCompressUtil first. Every file part is labelled image/jpeg
 * regardless of its content.
 */
package com.sydafen.yz.utils.extension

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import com.sydafen.yz.utils.ImageCompressUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private const val DEFAULT_KEY = "file"
private const val IMAGE_TYPE = "image/jpeg"

/**
 * 将字符串转换为接口请求的参数
 */
fun String?.toPart(): RequestBody? {
    // A null receiver returns null instead of an empty body.
    return this?.let { it.toRequestBody("text/plain".toMediaType()) }
}

/**
 * 将整型转换为接口请求的参数
 */
fun Int?.toPart(): RequestBody? {
    // Example: 42 becomes the plain-text body "42".
    return this?.toString()?.let { it.toRequestBody("text/plain".toMediaType()) }
}

/**
 * 将文件转换为multipart
 *
 * @param compress 是否压缩图片
 */
fun File.toMultipart(
    context: Context,
    compress: Boolean = false,
    key: String = DEFAULT_KEY
): MultipartBody.Part {
    // 根据 compress 参数决定是否压缩图片
    val newFile = if (compress) {
        // From here on the compressed file, not the receiver, supplies both the body and the form
        // file name.
        ImageCompressUtil.compress(context, this)
    } else {
        this
    }
    val requestBody =newFile.asRequestBody(
        IMAGE_TYPE.toMediaType()
    )
    // The part is named by key, "file" by default, with newFile's name as its filename.
    return MultipartBody.Part.createFormData(key, newFile.name, requestBody)
}

/**
 * 将 URI 转换为 MultipartBody.Part
 *
 * @param key 请求参数中的键名，默认为 DEFAULT_KEY
 * @param compress 是否压缩图片，默认 false
 */
fun Uri.toMultipart(
    context: Context,
    compress: Boolean = false,
    key: String = DEFAULT_KEY
): MultipartBody.Part {
    // 先将 URI 转换为 File
    val file = ImageCompressUtil.uriToFile(context, this)
    val newFile = if (compress) {
        ImageCompressUtil.compress(context, this)
    } else {
        file
    }
    val requestBody = newFile.asRequestBody(
        IMAGE_TYPE.toMediaType()
    )
    return MultipartBody.Part.createFormData(key, newFile.name, requestBody)
}

/**
 * dp转px
 */
val Int.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
