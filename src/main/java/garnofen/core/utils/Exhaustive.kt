package garnofen.core.utils

/**
 * Takes the value of a `when` used as an expression, so the compiler checks that every case of a sealed
 * type has a branch.
 */
@Suppress("UNUSED_PARAMETER")
fun getExhaustive(value: Any?) = Unit

/**
 * The number the text holds, or null when it is not a number (e.g. "53.35" gives 53.35, "" gives null).
 */
fun String.safeDoubleOrNull(): Double? = trim().toDoubleOrNull()
