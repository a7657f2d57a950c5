/*
 * Turns each option into one action, in the same order, carrying its id and URL unchanged.
 */
package com.caltarix.managemybooking.presentation.mapper

import com.caltarix.managemybooking.cms.CommonCmsProvider
import com.caltarix.managemybooking.domain.entities.FlightBookingOption
import com.caltarix.managemybooking.presentation.model.FlightBookingActionUiModel
import java.util.Locale

/**
 * The grid's actions, one a option, titled from the CMS.
 */
class FlightBookingOptionsToActionUiModelMapper(private val commonCmsProvider: CommonCmsProvider) {
    fun map(options: List<FlightBookingOption>): List<FlightBookingActionUiModel> = options.map {
        // The CMS title key is the enum name in lower case under the root locale, e.g. CHECK_IN
        // becomes check_in.
        FlightBookingActionUiModel(it.id, commonCmsProvider.getBsaOptionTitle(it.id.name.lowercase(Locale.ROOT)), it.url)
    }
}
