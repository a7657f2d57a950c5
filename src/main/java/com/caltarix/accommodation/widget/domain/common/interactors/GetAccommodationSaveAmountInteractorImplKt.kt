/*
 * Localizable key and fallback amount for the save-amount interactor.
 */
package com.caltarix.accommodation.widget.domain.common.interactors

internal const val ACCOMMODATION_DISCOUNT_KEY = "accommodation_generic_save_amount"

internal const val FALLBACK_DEFAULT_DISCOUNT = 270
