/*
 * Adds lenient typed readers to org.json's JSONArray that fetch an element by index with opt and
 * convert it to Boolean, Double, Int or String according to its runtime type. A missing index or
 * an unhandled type gives zero, false, an empty string or the caller's default. JvmStatic lets
 * Java callers reach these on the class.
 */
package com.ixravel.solosdk.api.models.ext

import org.json.JSONArray

class JSONArrayExt {
    companion object {
        @JvmStatic
        fun JSONArray.toBoolean(i : Int, key : String) : Boolean {
            // Doubles are truncated before the sign test, so 0.7 becomes 0 and reads false.
            // Strings are true only for "true" in any letter case.
            return when(val obj = opt(i)) {
                is Boolean -> obj
                is String -> obj.toBoolean()
                is Double -> obj.toInt() > 0
                is Int -> obj > 0
                else -> false
            }
        }

        @JvmStatic
        fun JSONArray.toBoolean(i : Int, default : Boolean = false) : Boolean {
            return when(val obj = opt(i)) {
                is Boolean -> obj
                is String -> obj.toBoolean()
                is Double -> obj.toInt() > 0
                is Int -> obj > 0
                else -> default
            }
        }

        @JvmStatic
        fun JSONArray.toDouble(i : Int) : Double {
            return when(val obj = opt(i)) {
                is String -> obj.toDouble()
                is Double -> obj
                is Int -> obj.toDouble()
                else -> 0.0
            }
        }

        @JvmStatic
        fun JSONArray.toDouble(i : Int, default : Double = 0.0) : Double {
            return when(val obj = opt(i)) {
                is String -> obj.toDouble()
                is Double -> obj
                is Int -> obj.toDouble()
                else -> default
            }
        }

        @JvmStatic
        fun JSONArray.toInt(i : Int) : Int {
            return when(val obj = opt(i)) {
                is String -> obj.toDouble().toInt()
                is Double -> obj.toInt()
                is Int -> obj
                else -> 0
            }
        }

        @JvmStatic
        fun JSONArray.toInt(i : Int, default : Int = 0) : Int {
            return when(val obj = opt(i)) {
                is String -> obj.toDouble().toInt()
                is Double -> obj.toInt()
                is Int -> obj
                else -> default
            }
        }

        // JSONArray's own toString(indentFactor) would hide an extension named toString(i) from Kotlin
        @JvmStatic
        @JvmName("toString")
        fun JSONArray.toStringAt(i : Int) : String {
            val obj = opt(i)?.toString() ?: ""
            // JSON null comes back from opt as JSONObject.NULL, whose text is "null". That value
            // and a literal "null" string both map to empty.
            return obj.takeUnless { it == "null" } ?: ""
        }

        @JvmStatic
        fun JSONArray.toString(i : Int, default : String = "") : String {
            val obj = opt(i)?.toString() ?: default
            return obj.takeUnless { it == "null" } ?: default
        }
    }
}
