/*
 * An untyped pair. @JvmField exposes both values as plain fields that Java code reads directly.
 */
package core

class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)
