/*
 * Describes the GetBooking GraphQL operation for Apollo: its query text and name, and its one
 * variable, id. It also gives the adapters that write that variable and read the response, and the
 * selection tree rooted at the query type. The nested data classes mirror the selected fields one
 * to one, so OPERATION_DOCUMENT, these classes and GetBookingQuerySelections have to change
 * together. BookingNetControllerImpl runs the query, and ApolloBookingToBookingDetailMapperImpl
 * reads Data.booking.
 */
package com.caltarix.dataodigeo.bookings.v4.net

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.dataodigeo.bookings.v4.net.adapter.GetBookingQuery_ResponseAdapter
import com.caltarix.dataodigeo.bookings.v4.net.adapter.GetBookingQuery_VariablesAdapter
import com.caltarix.dataodigeo.bookings.v4.net.selections.GetBookingQuerySelections
import type.BookingDisplayStatus

/**
 * One booking of the bookings API (v4) by its id; null when the server holds no such booking.
 * Its dates are ISO-8601 texts with an offset.
 */
data class GetBookingQuery(
    val id: String
) : Query<GetBookingQuery.Data> {

    /**
     * The fixed id of the operation, handed to Apollo along with the document and the name.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes the id variable through the variables adapter, so $id in the document takes this
     * query's id.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetBookingQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the field adapter so that it reads a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = GetBookingQuery_ResponseAdapter.Data.obj()

    /**
     * The root of the compiled selections: the Query type, then the booking field with its id
     * argument and everything below it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(GetBookingQuerySelections.__root)
        .build()

    /**
     * BookingNetControllerImpl turns a null booking into an error.
     */
    data class Data(
        val booking: Booking?
    ) : Query.Data

    /**
     * The mapper parses id as a Long, and displayStatus is the schema's enum, not a plain string.
     */
    data class Booking(
        val id: String,
        val displayStatus: BookingDisplayStatus,
        val locale: String,
        val cancellationUrl: String?,
        val checkInUrl: String?,
        val manageBookingUrl: String?,
        val buyer: Buyer,
        val price: Price,
        val travellers: List<Traveller>,
        val itinerary: Itinerary,
        val accommodation: Accommodation?
    )

    /**
     * phoneNumber may be null; the mapper turns null into an empty text.
     */
    data class Buyer(
        val name: String,
        val lastNames: String,
        val mail: String,
        val phoneNumber: String?
    )

    /**
     * amount is a Double, and the mapper turns it into a BigDecimal through its decimal text, so
     * 12.1 stays 12.1.
     */
    data class Price(
        val amount: Double,
        val currency: String
    )

    /**
     * type is ADULT, CHILD or INFANT.
     */
    data class Traveller(
        val id: String,
        val type: String,
        val name: String,
        val lastNames: String,
        val baggages: List<Baggage>,
        val seats: List<Seat>
    )

    /**
     * Checked bags bought for the route from [from] to [to].
     */
    data class Baggage(
        val from: Location,
        val to: Location,
        val pieces: Int,
        val kilos: Int
    )

    /**
     * Only the seat number is carried.
     */
    data class Seat(
        val number: String
    )

    /**
     * tripType is ONEWAY, RETURN or MULTIDESTINATION.
     */
    data class Itinerary(
        val tripType: String,
        val bookingItemId: String?,
        val cancellationAvailable: Boolean,
        val segments: List<Segment>
    )

    /**
     * The mapper takes the itinerary's departure from the first section of the first segment, and
     * its arrival from the last section of the last segment.
     */
    data class Segment(
        val sections: List<Section>
    )

    /**
     * A flight; duration is in minutes, status (e.g. CANCELLED) is set when the airline changed it,
     * handLuggageOption (CABIN_BAG) when its fare takes only a small cabin bag.
     */
    data class Section(
        val id: String,
        val pnr: String?,
        val flightNumber: String,
        val cabinClass: String?,
        val duration: Int,
        val departureDate: String,
        val arrivalDate: String,
        val departureTerminal: String?,
        val arrivalTerminal: String?,
        val updatedDepartureDate: String?,
        val updatedArrivalDate: String?,
        val status: String?,
        val handLuggageOption: String?,
        val from: Location,
        val to: Location,
        val carrier: Carrier
    )

    /**
     * Every field is optional; the mapper turns a missing geoNodeId into 0.
     */
    data class Location(
        val name: String?,
        val iataCode: String?,
        val cityName: String?,
        val cityIataCode: String?,
        val countryName: String?,
        val countryCode: String?,
        val timeZone: String?,
        val geoNodeId: Int?
    )

    /**
     * Both fields are non-null; the mapper adds an empty pictures URL.
     */
    data class Carrier(
        val code: String,
        val name: String
    )

    /**
     * Only __typename is asked for: the mapper uses no more than whether an accommodation is
     * present.
     */
    data class Accommodation(
        val __typename: String
    )

    companion object {
        const val OPERATION_ID: String = "641df31fa848eb41b50d408919533e4fda643e7a168105b6f8d92e7cedb82803"

        // A getter, so the text is rebuilt on each read. LOCATION fills the four location blocks:
        // baggage from and to, and section from and to.
        val OPERATION_DOCUMENT: String
            get() = "query GetBooking(\$id: ID!) { booking(id: \$id) { id displayStatus locale cancellationUrl checkInUrl " +
                "manageBookingUrl buyer { name lastNames mail phoneNumber } price { amount currency } travellers { id type name " +
                "lastNames baggages { from " + LOCATION + " to " + LOCATION + " pieces kilos } seats { number } } " +
                "itinerary { tripType bookingItemId cancellationAvailable segments { sections { id pnr flightNumber cabinClass " +
                "duration departureDate arrivalDate departureTerminal arrivalTerminal updatedDepartureDate updatedArrivalDate " +
                "status handLuggageOption from " + LOCATION + " to " + LOCATION + " carrier { code name } } } } accommodation { __typename } } }"

        // The selection shared by every Location; it is kept in step with __location in
        // GetBookingQuerySelections.
        private const val LOCATION = "{ name iataCode cityName cityIataCode countryName countryCode timeZone geoNodeId }"

        // The operation name, matching the name written in the document.
        const val OPERATION_NAME: String = "GetBooking"
    }
}
