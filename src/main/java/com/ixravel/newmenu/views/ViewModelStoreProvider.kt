/*
 * Returns the ViewModelStore of whatever owner ownerProducer yields, calling the producer again on
 * every invocation.
 */
package com.ixravel.newmenu.views

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
