/*
 * Dagger-built implementation of RoomInfoCmsProvider.
 */
package com.caltarix.bookingdetails.data.cms

import com.caltarix.bookingdetails.domain.cms.RoomInfoCmsProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import javax.inject.Inject

class RoomInfoCmsProviderImpl @Inject constructor(
    private val localizables: GetLocalizablesInterface
) : RoomInfoCmsProvider
