@file:JvmName("ListFactory")

package lists

fun <T> listOf(items: Array<T>) = items.asList()

fun <T> mutableListOf(items: Array<T>) = items.toMutableList()
