/*
 * Sealed type with exactly two singleton modes, so when expressions over it can be exhaustive.
 */
package garnofen.core.ui.modules.search.model

internal sealed class SearchLocationMode {
    object NewMode : SearchLocationMode()
    object EditMode : SearchLocationMode()
}
