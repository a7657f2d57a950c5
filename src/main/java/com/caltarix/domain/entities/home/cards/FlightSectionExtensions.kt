package com.caltarix.domain.entities.home.cards

import com.caltarix.domain.entities.mytrips.FlightSection
import java.util.Date

/**
 * When the flight lands: the updated arrival when the airline changed it, else the scheduled one.
 */
fun FlightSection.getArrivalDateAtDestination(): Date = updated?.arrivalDate ?: scheduled.arrivalDate
