/*
 * Declares a single top-level constant string key, shared across this package.
 */
package com.caltarix.accommodation.widget.presentation.eml.dynamic.presentation

const val HOME_EMERGING_LAYER_HOTEL_CTA = "xselling_components_home_emerginglayer_hoteldeals_cta"
