package com.caltarix.dataodigeo.bookingflow.passenger

import android.content.Context
import com.caltarix.domain.google.GooglePlacesController

/**
 * Address suggestions for the passenger form, from Google Places.
 */
class GooglePlacesControllerImpl(private val context: Context) : GooglePlacesController
