// Stand-in for Sendbird's Chat SDK (v4): the file description a file message is sent with.
package com.sendbird.android.internal.message

import com.sendbird.android.shadow.com.google.gson.JsonArray

data class UploadableFileUrlInfo(
    val fileUrl: String,
    val thumbnails: JsonArray,
    val requireAuth: Boolean,
    val fileSize: Int,
    val fileName: String,
    val fileType: String,
)
