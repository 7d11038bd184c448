@file:JvmName("ListUtils")

package collections

fun first(list: List<Any?>) = list.first()

fun firstOrNull(list: List<Any?>) = list.firstOrNull()
