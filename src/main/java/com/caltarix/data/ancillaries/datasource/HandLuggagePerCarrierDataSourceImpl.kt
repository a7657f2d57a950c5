package com.caltarix.data.ancillaries.datasource

import com.caltarix.domain.repositories.SimpleMemoryCacheSource

/**
 * Keeps its facts in memory only.
 */
class HandLuggagePerCarrierDataSourceImpl(
    private val simpleMemoryCacheSource: SimpleMemoryCacheSource<Boolean>
) : HandLuggagePerCarrierDataSource
