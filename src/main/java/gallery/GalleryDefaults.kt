/*
 * Holds one compile-time constant, DEFAULT, equal to 20.
 */
package gallery

object GalleryDefaults {
    const val DEFAULT = 20
}
