/*
 * Vehicle display data; passenger and bag counts are kept as nullable strings.
 */
package garnofen.core.ui.modules.filters.carSize

data class VehicleFiltersData(val localisedNameId: Int, val vehicleImageUrl: String?,
                              val numberOfPassengers: String?, val numberOfBags: String?)
