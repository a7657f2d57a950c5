package com.caltarix.dataodigeo.bookingflow.repository

import android.content.Context
import com.caltarix.bookingflow.data.TravellersInformationRepository
import com.caltarix.bookingflow.passenger.data.mapper.ContactStateMapper
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.domain.repositories.legacy.repositories.Repository
import com.google.gson.Gson

/**
 * What the funnel asks of each traveller (required fields), kept by
 * [travellersInformationDataHandler], for the [market] the funnel runs in.
 */
class TravellersInformationRepositoryImpl(
    private val travellersInformationDataHandler: Repository<String, List<TravellerRequiredFields>>,
    private val market: Market,
    private val gson: Gson,
    private val context: Context,
    private val contactStateMapper: ContactStateMapper
) : TravellersInformationRepository
