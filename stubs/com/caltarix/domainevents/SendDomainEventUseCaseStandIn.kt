/*
 * Stand-in for the domain events backend behind SendDomainEventUseCase: each event is written to
 * the device log instead of being sent.
 */
package com.caltarix.domainevents

import android.util.Log
import com.caltarix.domainevents.api.domain.model.DomainEvent
import com.caltarix.domainevents.api.domain.usecase.SendDomainEventUseCase

class SendDomainEventUseCaseStandIn : SendDomainEventUseCase {

    override suspend fun invoke(event: DomainEvent) {
        Log.i("DomainEvents", event.toString())
    }
}
