package com.caltarix.dataodigeo.ancillaries.add

import javax.inject.Inject

/**
 * Writes the ancillaries to buy as a shopping-basket request.
 */
class AncillaryPurchaseRequestMapper @Inject constructor()
