package garnofen.core.ui.modules.insurance.options.model

import java.io.Serializable

/**
 * One line of a cover's contents: its kind (e.g. "EXCESS", "INCLUDED_EXTRA"), its text as a resource
 * or as text, its icon and the amount the text names.
 */
data class BundleItem(
    val type: String,
    val text: String? = null,
    val textId: Int? = null,
    val iconId: Int? = null,
    val localisedAmount: String? = null
) : Serializable
