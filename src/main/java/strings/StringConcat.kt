/*
 * Joins four strings in order, and Java sees the function as StringConcat.concat.
 */
@file:JvmName("StringConcat")

package strings

fun concat(first: String, second: String, third: String, fourth: String) = first + second + third + fourth
