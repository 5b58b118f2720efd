/*
 * Callback that ignores its nullable Void value. INSTANCE is one shared object.
 */
package com.ixravel.auth.views

class VoidResultIgnorer : Function1<Void?, Unit> {

    override fun invoke(value: Void?) {
    }

    companion object {

        val INSTANCE = VoidResultIgnorer()
    }

}
