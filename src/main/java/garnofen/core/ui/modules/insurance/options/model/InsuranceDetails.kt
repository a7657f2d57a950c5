/*
 * Holds display text and icon for an insurance option, as resource ids or literal strings.
 */
package garnofen.core.ui.modules.insurance.options.model

data class InsuranceDetails(
        var titleId: Int,
        var descriptionTitleId: Int,
        val titleText: String = "",
        val descriptionText: String? = null,
        val subTitleText: String? = null,
        val iconUrl: String? = null,
        val iconRes: Int = 0
)
