package com.caltarix.bundleintheapp.data.repository

import com.caltarix.bundleintheapp.domain.repository.SupportPackRepository

/**
 * The support packs offered for the funnel's shopping cart, as the cart lists them.
 */
class SupportPackRepositoryImpl : SupportPackRepository
