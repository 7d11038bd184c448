@file:JvmName("NameFormat")

package format

/** The name with each word capitalised. */
fun format(name: String?) = name?.split(" ")?.joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) }
