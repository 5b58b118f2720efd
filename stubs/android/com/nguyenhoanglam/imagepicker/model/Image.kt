// Stand-in for nguyenhoanglam's ImagePicker (JitPack only): one picked image.
package com.nguyenhoanglam.imagepicker.model

import android.net.Uri

data class Image(val uri: Uri, val name: String, val bucketId: Long = 0, val bucketName: String = "")
