/*
 * Provides helpers for round-tripping objects through JSON bytes, checking free internal storage,
 * showing toasts from a possibly null context, and converting bitmaps to and from Base64 JPEG
 * text.
 */
package com.altanix.RanKplus.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.StatFs
import android.util.Base64
import android.widget.Toast
import androidx.annotation.StringRes

import com.google.gson.Gson

import java.io.ByteArrayOutputStream

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

object RankPlusUtils {
    /**
     * Encodes with kotlinx.serialization using the given serializer and returns the UTF-8 bytes of
     * the JSON text.
     */
    fun <T> convertObjectToByteArray(objectClass: T, c: SerializationStrategy<T>): ByteArray {
        return Json.encodeToString(c, objectClass).toByteArray()
    }

    /**
     * Decodes with Gson rather than kotlinx, so JSON written by convertObjectToByteArray must also
     * fit Gson's field mapping for the target class.
     */
    fun <T> convertByteArrayToObject(byteArray: ByteArray, objectClass: Class<T>): T {
        return Gson().fromJson(byteArray.decodeToString(), objectClass)
    }

    /**
     * Returns true unless the measurement succeeds and shows less than the minimum; a null
     * filesDir or any exception leaves the result true.
     */
    fun Context.isMinimumSpaceAvailable(minimumSpaceInMb: Long = 100): Boolean {
        var isSpaceAvailable = true
        try {
            this.filesDir?.let {
                val stat = StatFs(it.path)
                val availableBytes = stat.availableBlocksLong * stat.blockSizeLong
                // Integer division by 1000*1000 gives decimal megabytes, e.g. 150,000,000 bytes
                // gives 150 and passes the default 100, while 99,999,999 gives 99 and fails.
                isSpaceAvailable = (availableBytes / (1000 * 1000)) >= minimumSpaceInMb
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isSpaceAvailable
    }

    /**
     * Does nothing when the context is null.
     */
    fun Context?.toast(text: CharSequence, duration: Int = Toast.LENGTH_LONG) =
        this?.let { Toast.makeText(it, text, duration).show() }

    fun Context?.toast(@StringRes textId: Int, duration: Int = Toast.LENGTH_LONG) =
        this?.let { Toast.makeText(it, textId, duration).show() }

    fun encodeImage(bm: Bitmap): String? {
        val baos = ByteArrayOutputStream()
        // JPEG output drops any alpha channel; Base64.DEFAULT inserts line breaks, and decodeImage
        // reads with the same flag.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b: ByteArray = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    fun decodeImage(str: String): Bitmap? {
        val b = Base64.decode(str, Base64.DEFAULT)
        // Returns null if the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(b, 0, b.size)
    }
}
