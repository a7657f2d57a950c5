package com.caltarix.data.ancillaries.repository

import com.caltarix.data.ancillaries.datasource.HandLuggagePerCarrierCacheDataSource
import com.caltarix.data.ancillaries.mapper.CarrierCabinBagsInfoMapper
import com.caltarix.domain.ancillaries.handluggage.model.CarrierCabinBagsInfo
import com.caltarix.domain.ancillaries.handluggage.repository.GetHandLuggageAncillaryOptionsRepository
import com.caltarix.domain.ancillaries.handluggage.repository.HandLuggageGetCarrierSpecificInformationRepository
import kotlinx.coroutines.runBlocking

/**
 * A carrier's hand-luggage rules: from the per-carrier cache, else from the carrier's hand-luggage
 * options through [carrierCabinBagsInfoMapper], then kept in the cache. The callers ask on their own
 * thread, so a carrier not yet cached waits for the server's answer.
 */
class HandLuggageGetCarrierSpecificInformationRepositoryImpl(
    private val getHandLuggageAncillaryOptionsRepository: GetHandLuggageAncillaryOptionsRepository,
    private val carrierCabinBagsInfoMapper: CarrierCabinBagsInfoMapper,
    private val handLuggagePerCarrierCacheDataSource: HandLuggagePerCarrierCacheDataSource
) : HandLuggageGetCarrierSpecificInformationRepository {

    override fun getCarrierSpecificInformation(carrierCode: String): CarrierCabinBagsInfo? =
        handLuggagePerCarrierCacheDataSource.get(carrierCode)
            ?: runBlocking { getHandLuggageAncillaryOptionsRepository.getHandLuggageAncillaryOptions(carrierCode) }
                ?.let(carrierCabinBagsInfoMapper::map)
                ?.also { handLuggagePerCarrierCacheDataSource.put(carrierCode, it) }
}
