/*
 * Dagger-built implementation of CommonCmsProvider.
 */
package com.caltarix.bookingdetails.data.cms

import com.caltarix.bookingdetails.domain.cms.CommonCmsProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import javax.inject.Inject

class CommonCmsProviderImpl @Inject constructor(
    private val localizables: GetLocalizablesInterface
) : CommonCmsProvider
