// Stand-in for nguyenhoanglam's ImagePicker (JitPack only): the picker's options, of which the stand-in uses none but the count.
package com.nguyenhoanglam.imagepicker.model

data class ImagePickerConfig(
    var statusBarColor: String = "#000000",
    var toolbarColor: String = "#212121",
    var isLightStatusBar: Boolean = false,
    var toolbarTextColor: String = "#FFFFFF",
    var toolbarIconColor: String = "#FFFFFF",
    var backgroundColor: String = "#424242",
    var progressIndicatorColor: String = "#009688",
    var selectedIndicatorColor: String = "#1976D2",
    var isCameraOnly: Boolean = false,
    var isMultipleMode: Boolean = false,
    var isFolderMode: Boolean = false,
    var isShowNumberIndicator: Boolean = false,
    var isShowCamera: Boolean = true,
    var maxSize: Int = Int.MAX_VALUE,
    var doneTitle: String? = null,
    var folderTitle: String? = null,
    var imageTitle: String? = null,
    var doneButtonText: String? = null,
    var backButtonText: String? = null,
    var rootDirectory: RootDirectory = RootDirectory.DCIM,
    var subDirectory: String? = null,
    var isAlwaysShowDoneButton: Boolean = false
)
