/*
 * Maps a nullable Boolean to "1" or "0", treating null as "0".
 */
package garnofen.core.utils.extensions

fun Boolean?.toBooleanValue(): String = when (this == true) {
    true -> "1"
    false -> "0"
}
