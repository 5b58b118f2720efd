/*
 * Runs block only if the receiver is a T; the form that returns a result returns null otherwise.
 */
package app.ui.util

inline fun <reified T> Any.ifNotNull(block: (T) -> Unit) {
    if (this is T) block(this)
}

@JvmName("ifNotNullWithResult")
inline fun <reified T, R> Any.ifNotNull(block: (T) -> R): R? = if (this is T) block(this) else null
