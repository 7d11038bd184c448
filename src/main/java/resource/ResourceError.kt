/*
 * Hashing and string helpers. hashStep only delegates to hashWith, and null strings print as null
 * when appended or joined.
 */
package resource

/** One step of a data class hash: (hash + the value's hash, 0 for null) * factor. */
fun hashWith(value: String?, hash: Int, factor: Int): Int = (hash + (value?.hashCode() ?: 0)) * factor

/**
 * For example, value "a" (hash code 97) with hash 0 and factor 31 gives (0 + 97) * 31 = 3007.
 */
fun hashStep(value: String?, hash: Int, factor: Int): Int = hashWith(value, hash, factor)

fun appendAndBuild(builder: StringBuilder, value: String?, suffix: String): String =
    builder.append(value).append(suffix).toString()

fun join(first: String?, separator: String, second: String?) = "$first$separator$second"
