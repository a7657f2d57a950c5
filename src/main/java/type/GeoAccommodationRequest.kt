/*
 * Request made of geoId and geoType, both declared var so callers can reassign them.
 */
package type

data class GeoAccommodationRequest(
  var geoId: String,
  var geoType: GeoType
)
