/*
 * Two ways to wrap a Flow in CommonFlow; JvmName gives the extension its own JVM name, apart from
 * the top-level function.
 */
package com.peldalio.shared.domain.util

import kotlinx.coroutines.flow.Flow

fun <T> asCommonFlow(flow: Flow<T>): CommonFlow<T> = CommonFlow(flow)

@JvmName("toCommonFlow")
fun <T> Flow<T>.asCommonFlow(): CommonFlow<T> = CommonFlow(this)
