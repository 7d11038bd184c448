@file:JvmName("TextMatch")

package text

fun endsWith(text: String, suffix: String, ignoreCase: Boolean) = text.endsWith(suffix, ignoreCase)
