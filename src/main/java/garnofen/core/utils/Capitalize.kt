package garnofen.core.utils

/** The text with its first letter in upper case; the rest is kept as it is. */
fun String.capitalize(): String = replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
