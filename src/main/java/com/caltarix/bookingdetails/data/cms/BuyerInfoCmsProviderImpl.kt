/*
 * Dagger-built implementation of BuyerInfoCmsProvider.
 */
package com.caltarix.bookingdetails.data.cms

import com.caltarix.bookingdetails.domain.cms.BuyerInfoCmsProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import javax.inject.Inject

class BuyerInfoCmsProviderImpl @Inject constructor(
    private val localizables: GetLocalizablesInterface
) : BuyerInfoCmsProvider
