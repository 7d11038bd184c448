package collection

object ArrayUtils {
    fun <T> asList(vararg items: T) = listOf(*items)
}
