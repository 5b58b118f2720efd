/*
 * Extension that lets any Context look up a translation by key from the cached session.
 */
package wn

import android.content.Context
import app.core.SessionCache

fun Context.translate(key: String): String? = SessionCache.getInstance().translate(key)
