/*
 * Dagger-built implementation of StatusInfoCmsProvider.
 */
package com.caltarix.bookingdetails.data.cms

import com.caltarix.bookingdetails.domain.cms.StatusInfoCmsProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import javax.inject.Inject

class StatusInfoCmsProviderImpl @Inject constructor(
    private val localizables: GetLocalizablesInterface
) : StatusInfoCmsProvider
