/*
 * Converts a UserInteractionNeededResponse into the domain UserInteraction by copying its seven
 * fields unchanged; the mapper holds no state.
 */
package com.obrenex.flightcheckout.impl.ui.model

import com.caltarix.domain.data.entity.contract.UserInteractionNeededResponse
import com.caltarix.domain.entities.shoppingbasket.UserInteraction

class UserInteractionMapper {

    /**
     * The arguments are positional, so their order must match the UserInteraction constructor, and
     * a swap between fields of the same type would still compile.
     */
    fun map(userInteractionResponse: UserInteractionNeededResponse): UserInteraction =
        UserInteraction(
            userInteractionResponse.redirectUrl,
            userInteractionResponse.formSendType,
            userInteractionResponse.htmlCode,
            userInteractionResponse.parameters,
            userInteractionResponse.javascriptSnippet,
            userInteractionResponse.interactionStep,
            userInteractionResponse.userPaymentInteractionId
        )
}
