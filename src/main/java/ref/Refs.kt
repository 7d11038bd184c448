/*
 * Mutable boxes that listeners share and read or change after creation.
 */
package ref

/** A value captured by a listener and set or read later (a dialog shown, a file list). */
class ValueRef(var value: Any?)

class ExpandState(var expanded: Boolean)
