package com.caltarix.bundleintheapp.domain.repository

/**
 * The support pack that the user chose in the funnel.
 */
interface SupportPackUserSelectionRepository
