/*
 * Dagger-built implementation of PaymentSummaryCmsProvider.
 */
package com.caltarix.bookingdetails.data.cms

import com.caltarix.bookingdetails.domain.cms.PaymentSummaryCmsProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import javax.inject.Inject

class PaymentSummaryCmsProviderImpl @Inject constructor(
    private val localizables: GetLocalizablesInterface
) : PaymentSummaryCmsProvider
