package com.caltarix.data.ancillaries.repository

import com.caltarix.data.ancillaries.datasource.HandLuggagePerCarrierCacheDataSource
import com.caltarix.data.ancillaries.mapper.CarrierCabinBagsInfoMapper
import com.caltarix.domain.ancillaries.handluggage.repository.GetHandLuggageAncillaryOptionsRepository
import com.caltarix.domain.ancillaries.handluggage.repository.HandLuggageGetCarrierSpecificInformationRepository

/**
 * A carrier's hand-luggage rules: from the per-carrier cache, else from the funnel's hand-luggage
 * options through [carrierCabinBagsInfoMapper].
 */
class HandLuggageGetCarrierSpecificInformationRepositoryImpl(
    private val getHandLuggageAncillaryOptionsRepository: GetHandLuggageAncillaryOptionsRepository,
    private val carrierCabinBagsInfoMapper: CarrierCabinBagsInfoMapper,
    private val handLuggagePerCarrierCacheDataSource: HandLuggagePerCarrierCacheDataSource
) : HandLuggageGetCarrierSpecificInformationRepository
