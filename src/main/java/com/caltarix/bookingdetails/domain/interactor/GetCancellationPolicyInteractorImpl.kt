/*
 * Dagger-built GetCancellationPolicyInteractor that holds the cancellation-policy repository.
 */
package com.caltarix.bookingdetails.domain.interactor

import com.caltarix.bookingdetails.api.interactor.GetCancellationPolicyInteractor
import com.caltarix.bookingdetails.domain.repository.CancellationPolicyRepository
import javax.inject.Inject

class GetCancellationPolicyInteractorImpl @Inject constructor(
    private val repository: CancellationPolicyRepository,
) : GetCancellationPolicyInteractor
