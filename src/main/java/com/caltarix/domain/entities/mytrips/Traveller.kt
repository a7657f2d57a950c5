package com.caltarix.domain.entities.mytrips

/**
 * A traveller of a booked trip with the baggage and boarding preferences bought for each route.
 */
data class Traveller(
    val id: Int,
    val name: String,
    val surnames: String,
    val type: TravellerType,
    val baggages: List<Baggage>,
    val seats: List<String>,
    val additionalServices: List<String>,
    val boardingPreferences: List<BoardingPreference> = emptyList()
) {

    /**
     * Checked baggage bought for the route from [from] to [to].
     */
    data class Baggage(
        val from: Location,
        val to: Location,
        val descriptors: List<BaggageDescriptor>
    )

    /**
     * Hand luggage option bought for the route from [from] to [to].
     */
    data class BoardingPreference(
        val boardingType: FlightSection.HandLuggageOptionType,
        val from: Location,
        val to: Location
    )
}
