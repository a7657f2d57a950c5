package garnofen.core.ui.modules.insurance.options.model

/**
 * A button or link of a cover card: its label and the link it opens, if any.
 */
data class Action(
    val textId: Int,
    val link: InsuranceLinkData? = null
)
