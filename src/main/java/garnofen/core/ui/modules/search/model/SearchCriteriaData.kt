package garnofen.core.ui.modules.search.model

/**
 *
 * Criteria data model in the form for user selection. Search Module User Interface representation.
 *
 * */
internal data class SearchCriteriaData(
    val pickupLocation: String,
    val dropOffLocation: String,
    val date: String,
    val driverAge: Int,
    val isMiddleAgeChecked: Boolean,
    val isSeniorAgeChecked: Boolean,
    val isYouthAgeChecked: Boolean
)
