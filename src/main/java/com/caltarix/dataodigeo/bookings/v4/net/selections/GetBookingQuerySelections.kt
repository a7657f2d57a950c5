/*
 * Declares for Apollo the compiled field tree of GetBooking. Each list names the fields read at
 * one level, with their schema types and nesting, and __root hangs the booking field with its id
 * argument on the query root. The lists are built bottom-up, each from the ones declared above it.
 * Field names and nullability mirror OPERATION_DOCUMENT and the data classes of GetBookingQuery,
 * so a field added in one place has to be added in all three.
 */
package com.caltarix.dataodigeo.bookings.v4.net.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.AccommodationBooking
import type.Booking
import type.BookingDisplayStatus
import type.Buyer
import type.Carrier
import type.GraphQLBoolean
import type.GraphQLFloat
import type.GraphQLID
import type.GraphQLInt
import type.GraphQLString
import type.Location
import type.Money
import type.Traveller
import type.TravellerBaggage
import type.TravellerSeat
import type.TripItinerary
import type.TripLeg
import type.TripSection

/**
 * The vals are set in the order written when the object is first used, so each list has to come
 * after every list it uses. Moved below its user, a list would still be null when that user is
 * built.
 */
object GetBookingQuerySelections {
  /**
   * Shared by the ends of baggage and sections; all eight fields are nullable, like the optional
   * Location properties.
   */
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "name", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "iataCode", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "cityName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "cityIataCode", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "countryName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "countryCode", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "timeZone", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "geoNodeId", type = GraphQLInt.type).build()
  )

  /**
   * Both fields are notNull, like the non-null code and name of GetBookingQuery.Carrier.
   */
  private val __carrier: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "code", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build()
  )

  /**
   * Sixteen fields in the document's order: from and to reuse __location, and carrier uses
   * __carrier. Dates are plain strings here and are read later by the date helper.
   */
  private val __section: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "pnr", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "flightNumber", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "cabinClass", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "duration", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "departureDate", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "arrivalDate", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "departureTerminal", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "arrivalTerminal", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "updatedDepartureDate", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "updatedArrivalDate", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "status", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "handLuggageOption", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "from", type = Location.type.notNull()).selections(__location).build(),
    CompiledField.Builder(name = "to", type = Location.type.notNull()).selections(__location).build(),
    CompiledField.Builder(name = "carrier", type = Carrier.type.notNull()).selections(__carrier).build()
  )

  /**
   * notNull().list().notNull() is [TripSection!]!, meaning the list and each item in it are
   * non-null.
   */
  private val __segment: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "sections", type = TripSection.type.notNull().list().notNull()).selections(__section).build()
  )

  /**
   * bookingItemId is a nullable ID, so a booking without one still parses; segments is a non-null
   * list of non-null TripLeg.
   */
  private val __itinerary: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "tripType", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "bookingItemId", type = GraphQLID.type).build(),
    CompiledField.Builder(name = "cancellationAvailable", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name = "segments", type = TripLeg.type.notNull().list().notNull()).selections(__segment).build()
  )

  /**
   * The same from and to selection as a section, plus pieces and kilos as non-null Ints.
   */
  private val __baggage: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "from", type = Location.type.notNull()).selections(__location).build(),
    CompiledField.Builder(name = "to", type = Location.type.notNull()).selections(__location).build(),
    CompiledField.Builder(name = "pieces", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "kilos", type = GraphQLInt.type.notNull()).build()
  )

  /**
   * Only the seat number is asked for.
   */
  private val __seat: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "number", type = GraphQLString.type.notNull()).build()
  )

  /**
   * type is a plain String, not a schema enum, so a traveller type the app does not know still
   * parses here.
   */
  private val __traveller: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "type", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "lastNames", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "baggages", type = TravellerBaggage.type.notNull().list().notNull()).selections(__baggage).build(),
    CompiledField.Builder(name = "seats", type = TravellerSeat.type.notNull().list().notNull()).selections(__seat).build()
  )

  /**
   * amount is a GraphQL Float, read as a Kotlin Double.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "amount", type = GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder(name = "currency", type = GraphQLString.type.notNull()).build()
  )

  /**
   * phoneNumber is the only nullable buyer field.
   */
  private val __buyer: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "lastNames", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "mail", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "phoneNumber", type = GraphQLString.type).build()
  )

  /**
   * Selects just __typename, so a non-null accommodation object is enough to mark that one is
   * present.
   */
  private val __accommodation: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build()
  )

  /**
   * The booking's eleven fields; only accommodation and the three URLs may be null.
   */
  private val __booking: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "displayStatus", type = BookingDisplayStatus.type.notNull()).build(),
    CompiledField.Builder(name = "locale", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "cancellationUrl", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "checkInUrl", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "manageBookingUrl", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "buyer", type = Buyer.type.notNull()).selections(__buyer).build(),
    CompiledField.Builder(name = "price", type = Money.type.notNull()).selections(__price).build(),
    CompiledField.Builder(name = "travellers", type = Traveller.type.notNull().list().notNull()).selections(__traveller).build(),
    CompiledField.Builder(name = "itinerary", type = TripItinerary.type.notNull()).selections(__itinerary).build(),
    CompiledField.Builder(name = "accommodation", type = AccommodationBooking.type).selections(__accommodation).build()
  )

  /**
   * booking is nullable, so a missing booking comes back as null and not as a parse failure. Its
   * id argument is bound to the $id variable that serializeVariables writes.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "booking", type = Booking.type)
      .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build()))
      .selections(__booking).build()
  )
}
