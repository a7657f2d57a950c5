package garnofen.core.ui.modules.vehicle.list.model

/**
 * Result summary holding the sort type, the car count and an info-icon visibility flag.
 */
data class ResultSummaryUIData(
    val sortType: String,
    val quantityCars: Int,
    val showInfoIcon: Boolean
)
