/*
 * Dagger-built implementation of AddressInfoCmsProvider.
 */
package com.caltarix.bookingdetails.data.cms

import com.caltarix.bookingdetails.domain.cms.AddressInfoCmsProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import javax.inject.Inject

class AddressInfoCmsProviderImpl @Inject constructor(
    private val localizables: GetLocalizablesInterface
) : AddressInfoCmsProvider
