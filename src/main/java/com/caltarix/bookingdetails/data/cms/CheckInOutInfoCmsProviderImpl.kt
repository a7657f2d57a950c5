/*
 * Dagger-built implementation of CheckInOutInfoCmsProvider.
 */
package com.caltarix.bookingdetails.data.cms

import com.caltarix.bookingdetails.domain.cms.CheckInOutInfoCmsProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import javax.inject.Inject

class CheckInOutInfoCmsProviderImpl @Inject constructor(
    private val localizables: GetLocalizablesInterface
) : CheckInOutInfoCmsProvider
