/*
 * Wraps a Flow so it can be collected through a plain callback, while still acting as a normal
 * Flow by forwarding collect to the wrapped one.
 */
package com.peldalio.shared.domain.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CommonFlow<T>(private val origin: Flow<T>) : Flow<T> {
    fun collectCommon(scope: CoroutineScope? = null, callback: (T) -> Unit) {
        // Without a caller-supplied scope, values are delivered on the main dispatcher
        val coroutineScope = scope ?: CoroutineScope(Dispatchers.Main)
        // Each call launches a new coroutine whose Job is dropped, so collection stops only when
        // the flow ends or the scope is cancelled.
        coroutineScope.launch {
            origin.collect {
                callback(it)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<T>) =
        origin.collect(collector)
}
