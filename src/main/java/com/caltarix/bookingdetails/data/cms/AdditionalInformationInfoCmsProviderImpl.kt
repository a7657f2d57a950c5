/*
 * Dagger-built implementation of AdditionalInformationInfoCmsProvider.
 */
package com.caltarix.bookingdetails.data.cms

import com.caltarix.bookingdetails.domain.cms.AdditionalInformationInfoCmsProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import javax.inject.Inject

class AdditionalInformationInfoCmsProviderImpl @Inject constructor(
    private val localizables: GetLocalizablesInterface
) : AdditionalInformationInfoCmsProvider
