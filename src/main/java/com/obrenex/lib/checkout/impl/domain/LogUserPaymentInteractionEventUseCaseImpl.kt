/*
 * Formats a user payment interaction event as a brace-wrapped text message and sends it to the
 * logger data source under the event's interaction id.
 */
package com.obrenex.lib.checkout.impl.domain

import com.obrenex.lib.checkout.api.domain.LogUserPaymentInteractionEventUseCase
import com.obrenex.lib.checkout.api.domain.model.UserPaymentInteractionEvent
import com.obrenex.lib.checkout.impl.net.LoggerDataSource

class LogUserPaymentInteractionEventUseCaseImpl(private val loggerDataSource: LoggerDataSource) :
    LogUserPaymentInteractionEventUseCase {

    override suspend fun invoke(event: UserPaymentInteractionEvent) {
        val message = buildString {
            append("{")
            append("event: ")
            append(event.type.name)
            // When the step is null, the message is only {event: <type name>}. Otherwise the
            // step's string form follows after a comma.
            event.interactionStep?.let {
                append(", interactionStep: ")
                append(it)
            }
            append("}")
        }
        loggerDataSource.log(event.interactionId, message)
    }
}
