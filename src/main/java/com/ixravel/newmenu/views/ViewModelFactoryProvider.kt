package com.ixravel.newmenu.views

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.scope.Scope
import menu.presenter.MenuViewModel

class ViewModelFactoryProvider(val ownerProducer: () -> ViewModelStoreOwner, val scope: Scope) : () -> Any {
    override fun invoke(): Any = getViewModelFactory(ownerProducer(), MenuViewModel::class, null, null, null, scope)
}
