/*
 * Holds a class list and the index of the selected class.
 */
package classlist

class ClassAdapter(private val classes: List<Any?>) {
    var selectedPosition = 0

    /**
     * Throws IndexOutOfBoundsException when the list is empty or the index is out of range.
     */
    fun selectedItem() = classes[selectedPosition]
}
