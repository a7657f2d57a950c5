/*
 * Sealed row type for search lists; ResidencyUiData pairs a localised residency name with a key.
 */
package garnofen.core.ui.modules.absSearch

internal sealed class SearchListItem {

    internal data class ResidencyUiData(
        val residencyLocalisedName: String,
        val key: String
    ) : SearchListItem()
}
