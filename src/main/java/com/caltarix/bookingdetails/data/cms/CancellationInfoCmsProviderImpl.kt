/*
 * Dagger-built implementation of CancellationInfoCmsProvider.
 */
package com.caltarix.bookingdetails.data.cms

import com.caltarix.bookingdetails.domain.cms.CancellationInfoCmsProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import javax.inject.Inject

class CancellationInfoCmsProviderImpl @Inject constructor(
    private val localizables: GetLocalizablesInterface
) : CancellationInfoCmsProvider
