/*
 * Strips every character matching \s, tabs and newlines included.
 */
package app.core

fun String.removeAllSpaces(): String = replace(Regex("\\s"), "")
