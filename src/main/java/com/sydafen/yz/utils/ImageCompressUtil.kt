/*
 * Shrinks a picture for upload. compress(uri) first turns the Uri into a file, then compress(file)
 * reads only its size, picks a power-of-two sample so the longer side drops to 1280 or less, and
 * writes the decoded bitmap as a JPEG at quality 80 to a new file in the cache directory.
 */
package com.sydafen.yz.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

/**
 * Makes an upload-sized JPEG of a picture in the cache directory.
 */
object ImageCompressUtil {
    private const val MAX_SIDE = 1280
    private const val QUALITY = 80

    fun compress(context: Context, file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        // For example, 4000x3000 gives 4000, then 2000, then 1000, so the sample is 4. If the size
        // could not be read, the loop leaves the sample at 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return file
        // The name comes from the current time, so each call writes a new file.
        val out = File(context.cacheDir, "compress_${System.currentTimeMillis()}.jpg")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        return out
    }

    fun compress(context: Context, uri: Uri): File = compress(context, uriToFile(context, uri))

    /** A file Uri is used as it is; any other is copied to the cache directory. */
    fun uriToFile(context: Context, uri: Uri): File {
        // A Uri with no scheme or with the file scheme is read straight from its path, with no
        // copy made.
        if (uri.scheme == null || uri.scheme == "file") return File(uri.path!!)
        val out = File(context.cacheDir, "upload_${System.currentTimeMillis()}.jpg")
        // Other Uris, such as content ones, are streamed into a new cache file. openInputStream
        // returning null throws here.
        context.contentResolver.openInputStream(uri)!!.use { input -> out.outputStream().use { input.copyTo(it) } }
        return out
    }
}
