/*
 * Holds one place's details as an immutable value, where only name, id, types and displayName are
 * required and every other property may be null.
 */
package garnofen.core.ui.modules.maps.model

/**
 * As a data class, equality compares all 28 properties, so two places with the same id but
 * different ratings or reviews are unequal, and copy() replaces single fields.
 */
data class PlaceData(
    val name: String,
    val id: String,
    val types: List<String>,
    val nationalPhoneNumber: String?,
    val internationalPhoneNumber: String?,
    val formattedAddress: String?,
    val addressComponents: List<AddressComponent>?,
    val plusCode: PlusCode?,
    val location: Location?,
    val viewport: Viewport?,
    val rating: Double?,
    val googleMapsUri: String?,
    val websiteUri: String?,
    val regularOpeningHours: RegularOpeningHours?,
    val utcOffsetMinutes: Int?,
    val adrFormatAddress: String?,
    val businessStatus: String?,
    val userRatingCount: Int?,
    val iconMaskBaseUri: String?,
    val iconBackgroundColor: String?,
    val displayName: DisplayName,
    val primaryTypeDisplayName: PrimaryTypeDisplayName?,
    val currentOpeningHours: CurrentOpeningHours?,
    val primaryType: String?,
    val shortFormattedAddress: String?,
    val reviews: List<Review>?,
    val photos: List<Photo>?,
    val evChargeOptions: EvChargeOptions?
)
