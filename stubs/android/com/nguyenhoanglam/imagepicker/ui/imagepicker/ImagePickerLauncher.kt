// Stand-in for nguyenhoanglam's ImagePicker (JitPack only): picks images through the system's content picker
// (ACTION_GET_CONTENT for image/*) instead of the library's own gallery screen, and hands them back as Image.
package com.nguyenhoanglam.imagepicker.ui.imagepicker

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig

class ImagePickerLauncher(private val launcher: ActivityResultLauncher<String>) {
    private var config = ImagePickerConfig()

    fun launch(config: ImagePickerConfig = ImagePickerConfig()) {
        this.config = config
        launcher.launch("image/*")
    }

    internal fun images(uris: List<Uri>): ArrayList<Image> {
        val picked = uris.take(config.maxSize).map { Image(it, it.lastPathSegment ?: "") }
        return ArrayList(picked)
    }
}

fun ComponentActivity.registerImagePicker(callback: (ArrayList<Image>) -> Unit): ImagePickerLauncher {
    var picker: ImagePickerLauncher? = null
    val launcher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        callback(picker!!.images(uris))
    }
    picker = ImagePickerLauncher(launcher)
    return picker
}
