package com.caltarix.msl.model.flightsuggestions.response

import com.caltarix.domain.entities.flightsuggestions.FlightSuggestion
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One weekend deal of the MSL flight suggestions; dates are yyyy-MM-dd.
 */
data class FlightSuggestionsResponse(
    val departureIata: String,
    val arrivalIata: String,
    val arrivalCityName: String,
    val departureDate: String,
    val returnDate: String,
    val price: BigDecimal,
    val currency: String
)

/**
 * The deals as the domain's collection; throws ParseException for a date that is not yyyy-MM-dd.
 */
@Throws(ParseException::class)
fun List<FlightSuggestionsResponse>.toFlightSuggestionCollection(): FlightSuggestionsCollection {
    val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
    return FlightSuggestionsCollection(
        map {
            FlightSuggestion(
                departureIata = it.departureIata,
                arrivalIata = it.arrivalIata,
                arrivalCityName = it.arrivalCityName,
                departureDate = day.parse(it.departureDate)!!,
                returnDate = day.parse(it.returnDate)!!,
                price = it.price,
                currency = it.currency
            )
        }
    )
}
