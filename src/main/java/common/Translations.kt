/*
 * Context extension that reads a translation by key from the shared SessionCache.
 */
package common

import android.content.Context

import app.core.SessionCache

fun Context.getTranslation(key: String): String? = SessionCache.getInstance().getTranslation(key)
