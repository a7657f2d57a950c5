package com.caltarix.bundleintheapp.data.repository

import com.caltarix.bundleintheapp.domain.repository.SupportPackUserSelectionRepository

/**
 * The support pack that the user chose, kept in memory for the funnel.
 */
class SupportPackUserSelectionRepositoryImpl : SupportPackUserSelectionRepository
