// Stand-in for nguyenhoanglam's ImagePicker (JitPack only): where camera pictures would be saved.
package com.nguyenhoanglam.imagepicker.model

enum class RootDirectory {
    DCIM, PICTURES, DOWNLOADS
}
