/*
 * Sales kinds, each with its constant name as its string value.
 */
package garnofen.core.utils

internal enum class SalesTypeEnum(val value: String) {
    DYNAMIC("DYNAMIC"), GENERIC("GENERIC")
}
