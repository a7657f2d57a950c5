package garnofen.api.ota.common.locations.models

/**
 * What to search for: an airport code (tricode), a text (locationDetail), coordinates, or the
 * text near the coordinates.
 */
class VehLocSearchCriterion(
    val exactMatch: String,
    exchangeBasedTypeFilter: String,
    locationDetail: String? = null,
    tricode: String? = null,
    lat: String? = null,
    lng: String? = null
) {
    val importanceType: String = exchangeBasedTypeFilter
    val text: String? = locationDetail
    val iata: String? = tricode
    val latitude: String? = lat
    val longitude: String? = lng
}
