package com.caltarix.baggageInFunnel.data.repository

import com.caltarix.baggageInFunnel.domain.repository.NegativeMarkupInteractionRepository
import com.caltarix.domain.repositories.SimpleMemoryCacheSource

/**
 * Keeps the notice's state in memory.
 */
class NegativeMarkupInteractionRepositoryImpl(
    private val cacheSource: SimpleMemoryCacheSource<Boolean>
) : NegativeMarkupInteractionRepository
