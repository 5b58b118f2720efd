package wn

import android.content.Context
import app.core.SessionCache

// The app's translation of the key (the key itself when there is none).
fun Context.translate(key: String): String? = SessionCache.getInstance().translate(key)
