package app.core

/** The text without its whitespace (typed phone numbers). */
fun String.removeAllSpaces(): String = replace(Regex("\\s"), "")
