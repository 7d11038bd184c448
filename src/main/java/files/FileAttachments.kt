/*
 * Keeps attached files in one process-wide list; attach appends and keeps duplicates.
 */
package files

object FileAttachments {
    @JvmField val attached = ArrayList<Any?>()

    fun attach(files: List<*>) = attached.addAll(files)
}
