/*
 * Callback that does nothing, for a nullable Void. INSTANCE is a shared object.
 */
package com.ixravel.auth.views

class VoidResultHandler : Function1<Void?, Unit> {

    override fun invoke(value: Void?) {
    }

    companion object {

        val INSTANCE = VoidResultHandler()
    }


}
