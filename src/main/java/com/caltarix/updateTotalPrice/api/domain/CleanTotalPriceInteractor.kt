package com.caltarix.updateTotalPrice.api.domain

import javax.inject.Inject

/**
 * Forgets the funnel's updated total price (a new cart starts from its own).
 */
class CleanTotalPriceInteractor @Inject constructor()
