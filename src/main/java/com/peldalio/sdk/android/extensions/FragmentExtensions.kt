package com.peldalio.sdk.android.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.addFragment(fragment: Fragment, @IdRes containerId: Int) {
    // Does nothing when the container already holds a fragment, e.g. one restored after
    // recreation, so no second copy is added.
    if (supportFragmentManager.findFragmentById(containerId) != null) return
    supportFragmentManager.beginTransaction()
        .add(containerId, fragment, fragment.javaClass.simpleName)
        .commit()
}

/**
 * Always replaces whatever is in the container; the tag is the fragment's simple class name.
 */
fun FragmentActivity.replaceFragment(fragment: Fragment, @IdRes containerId: Int) {
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment, fragment.javaClass.simpleName)
        .commit()
}
