/*
 * Reads one named field of an org.json JSONObject and turns it into a Boolean, Double, Int, Long
 * or String. If the field is absent or of an unmatched type, it returns false, zero, an empty
 * string or a caller default. Each extension fetches the field with opt and converts by runtime
 * type. The companion functions at the end forward to the one-argument extensions under their own
 * JVM names.
 */
package com.ixravel.solosdk.api.models.ext

import org.json.JSONObject

class JSONObjectExt {
    companion object {
        @JvmStatic
        fun JSONObject.toBoolean(key : String) : Boolean {
            return when(val obj = opt(key)) {
                is Boolean -> obj
                is String -> obj.toBoolean()
                is Double -> obj.toInt() > 0
                is Int -> obj > 0
                else -> false
            }
        }

        /**
         * For a call such as toBoolean(key), Kotlin prefers the overload above, which needs no
         * default, so this body runs only when a default is passed.
         */
        @JvmStatic
        fun JSONObject.toBoolean(key : String, default : Boolean = false) : Boolean {
            return when(val obj = opt(key)) {
                is Boolean -> obj
                is String -> obj.toBoolean()
                is Double -> obj.toInt() > 0
                is Int -> obj > 0
                else -> default
            }
        }

        @JvmStatic
        fun JSONObject.toDouble(key : String) : Double {
            return when(val obj = opt(key)) {
                is String -> obj.toDouble()
                is Double -> obj
                is Int -> obj.toDouble()
                else -> 0.0
            }
        }

        @JvmStatic
        fun JSONObject.toDouble(key : String, default : Double = 0.0) : Double {
            return when(val obj = opt(key)) {
                is String -> obj.toDouble()
                is Double -> obj
                is Int -> obj.toDouble()
                else -> default
            }
        }

        @JvmStatic
        fun JSONObject.toInt(key : String) : Int {
            return when(val obj = opt(key)) {
                is String -> obj.toDouble().toInt()
                is Double -> obj.toInt()
                is Int -> obj
                else -> 0
            }
        }

        @JvmStatic
        fun JSONObject.toInt(key : String, default : Int = 0) : Int {
            // A Long value matches no branch here and yields default. org.json stores numbers too
            // large for Int as Long.
            return when(val obj = opt(key)) {
                is String -> obj.toDouble().toInt()
                is Double -> obj.toInt()
                is Int -> obj
                else -> default
            }
        }

        @JvmStatic
        fun JSONObject.toInt(key : String,  default : Long = 0L) : Long {
            return when(val obj = opt(key)) {
                is String -> obj.toDouble().toLong()
                is Double -> obj.toLong()
                is Int -> obj.toLong()
                is Long -> obj
                else -> default
            }
        }

        @JvmStatic
        fun JSONObject.toLong(key : String) : Long {
            // Text is parsed through Double first, so "1e3" gives 1000, but a number above 2^53
            // written as text can lose precision.
            return when(val obj = opt(key)) {
                is String -> obj.toDouble().toLong()
                is Double -> obj.toLong()
                is Int -> obj.toLong()
                is Long -> obj
                else -> 0L
            }
        }

        @JvmStatic
        fun JSONObject.toString(key : String) : String {
            val obj = opt(key)?.toString() ?: ""
            return obj.takeUnless { it == "null" } ?: ""
        }

        @JvmStatic
        fun JSONObject.toString(key : String, default : String = "") : String {
            // A missing key yields default at once, and JSONObject.NULL, whose text is "null", is
            // turned into default by the takeUnless check.
            val obj = opt(key)?.toString() ?: default
            return obj.takeUnless { it == "null" } ?: default
        }

        // The same readers called the Java way, JSONObjectExt.toX(json, key), from Kotlin
        @JvmName("booleanOf") fun toBoolean(json : JSONObject, key : String) : Boolean = json.toBoolean(key)

        /**
         * Each wrapper resolves to the one-argument extension, so its fallback is always zero,
         * false or empty, never a caller default.
         */
        @JvmName("doubleOf") fun toDouble(json : JSONObject, key : String) : Double = json.toDouble(key)

        @JvmName("intOf") fun toInt(json : JSONObject, key : String) : Int = json.toInt(key)

        @JvmName("longOf") fun toLong(json : JSONObject, key : String) : Long = json.toLong(key)

        @JvmName("stringOf") fun toString(json : JSONObject, key : String) : String = json.toString(key)
    }
}
