/*
 * Builds a Koin-backed ViewModelProvider.Factory for MenuViewModel on each call. It gets the store
 * owner lazily through ownerProducer and resolves from the given scope, and the file-level OptIn
 * covers Koin's internal getViewModelFactory.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.ixravel.newmenu.views

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.scope.Scope
import menu.presenter.MenuViewModel

class ViewModelFactoryProvider(val ownerProducer: () -> ViewModelStoreOwner, val scope: Scope) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(ownerProducer(), MenuViewModel::class, null, null, null, scope)
}
