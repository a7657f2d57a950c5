/*
 * Dagger-built implementation of CheckInInstructorInfoCmsProvider.
 */
package com.caltarix.bookingdetails.data.cms

import com.caltarix.bookingdetails.domain.cms.CheckInInstructorInfoCmsProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import javax.inject.Inject

class CheckInInstructorInfoCmsProviderImpl @Inject constructor(
    private val localizables: GetLocalizablesInterface
) : CheckInInstructorInfoCmsProvider
