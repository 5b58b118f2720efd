/*
 * Groups numeric error codes into other, transient and login-recoverable maps, each from code to
 * an optional set of subcodes. A lazily built shared default holds fixed transient and
 * login-recoverable codes, and parseErrorMap builds such a map from JSON. The recovery strings
 * given to the constructor are not stored.
 */
package app.errors

import org.json.JSONObject
import java.util.HashMap
import java.util.HashSet

internal class ErrorClassification internal constructor(
    @JvmField val otherErrors: Map<Int, Set<Int>?>?,
    @JvmField val transientErrors: Map<Int, Set<Int>?>?,
    @JvmField val loginRecoverableErrors: Map<Int, Set<Int>?>?,
    recoveryMessage: String?,
    recoveryAction: String?,
    authenticationRecoveryAction: String?,
) {
    companion object {
        private var instance: ErrorClassification? = null

        /**
         * Synchronized so that concurrent first calls build only one default, and every later call
         * returns that same instance.
         */
        @Synchronized
        fun getDefaultErrorClassification(): ErrorClassification {
            if (instance == null) {
                instance = buildDefaults()
            }
            return instance as ErrorClassification
        }

        /**
         * Each call builds a new instance with no other errors and each listed code mapped to
         * null.
         */
        fun buildDefaults(): ErrorClassification {
            val transientErrors = hashMapOf(
                2 to null,
                4 to null,
                9 to null,
                17 to null,
                341 to null,
            )
            val loginRecoverableErrors = hashMapOf(
                102 to null,
                190 to null,
                412 to null,
            )
            return ErrorClassification(
                null,
                transientErrors,
                loginRecoverableErrors,
                null,
                null,
                null,
            )
        }

        // Maps each non-zero "code" to its non-zero "subcodes", or to null when it has none.
        fun parseErrorMap(json: JSONObject?): Map<Int, Set<Int>?>? {
            // The two !! assertions throw NullPointerException when json is null or lacks an
            // "items" array. An empty array returns null, not an empty map.
            val items = json!!.optJSONArray("items")
            if (items!!.length() == 0) {
                return null
            }
            val hashMap = HashMap<Int, Set<Int>?>()
            var i = 0
            val length = items.length()
            while (i < length) {
                val item = items.optJSONObject(i)
                if (item != null) {
                    var hashSet: HashSet<Int>? = null
                    val code = item.optInt("code")
                    // optInt returns 0 for a missing or non-numeric code, so such entries are
                    // skipped.
                    if (code != 0) {
                        val subcodes = item.optJSONArray("subcodes")
                        if (subcodes != null && subcodes.length() > 0) {
                            hashSet = HashSet()
                            val increment = 1
                            var i2 = 0
                            val length2 = subcodes.length()
                            while (i2 < length2) {
                                val subcode = subcodes.optInt(i2)
                                if (subcode != 0) {
                                    hashSet.add(subcode)
                                }
                                i2 += increment
                            }
                        }
                        // {"code":190,"subcodes":[0,460]} stores 190 -> {460}. Subcodes [0] give
                        // an empty set, and an absent or empty array gives null. A repeated code
                        // replaces the earlier entry.
                        hashMap.put(code, hashSet)
                    }
                }
                i++
            }
            return hashMap
        }
    }
}
