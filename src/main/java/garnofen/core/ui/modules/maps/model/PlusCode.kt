/*
 * Immutable pairing of a global code string with a compound code string.
 */
package garnofen.core.ui.modules.maps.model

data class PlusCode(
    val globalCode: String,
    val compoundCode: String
)
