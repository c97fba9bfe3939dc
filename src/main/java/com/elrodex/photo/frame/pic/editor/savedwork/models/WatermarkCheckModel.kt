/*
 * Pairs an image Uri with a flag saying whether it carries a watermark.
 */
package com.elrodex.photo.frame.pic.editor.savedwork.models

import android.net.Uri

import androidx.annotation.Keep

@Keep
data class WatermarkCheckModel(val path: Uri, val haveWaterMark: Boolean)
