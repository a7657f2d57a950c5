/*
 * Dagger-built implementation of HeaderCmsProvider.
 */
package com.caltarix.bookingdetails.data.cms

import com.caltarix.bookingdetails.domain.cms.HeaderCmsProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import javax.inject.Inject

class HeaderCmsProviderImpl @Inject constructor(
    private val localizables: GetLocalizablesInterface
) : HeaderCmsProvider
