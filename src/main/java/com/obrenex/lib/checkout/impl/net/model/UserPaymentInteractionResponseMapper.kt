/*
 * Converts a retrieved user payment interaction from the network model into the domain
 * UserPaymentInteractionResponse. Plain fields are copied across, while small extension functions
 * map the schema's enums and the parameter list to their domain forms. Null inputs and enum values
 * that have no domain case become null instead of failing.
 */
package com.obrenex.lib.checkout.impl.net.model

import com.obrenex.lib.checkout.api.domain.model.InteractionType
import com.obrenex.lib.checkout.api.domain.model.UserPaymentInteractionResponse
import com.caltarix.domain.entities.shoppingbasket.FormSendType

/**
 * A null list gives null, not an empty map. When keys repeat, the last parameter wins, so [a=1,
 * a=2] becomes {a=2}.
 */
fun List<RetrieveUserPaymentInteractionQuery.Parameter>?.asParams(): Map<String, String>? =
    this?.associate { parameter -> parameter.key to parameter.value }

/**
 * The else branch catches both a null receiver and any schema value other than GET or POST.
 */
fun type.FormSendType?.asFormSendType(): FormSendType? =
    when (this) {
        type.FormSendType.GET -> FormSendType.GET
        type.FormSendType.POST -> FormSendType.POST
        else -> null
    }

/**
 * The receiver cannot be null, so else only catches schema values that have no domain case.
 */
fun type.InteractionType.asInteractionType(): InteractionType? =
    when (this) {
        type.InteractionType.URL -> InteractionType.Url
        type.InteractionType.FORM_REDIRECTION -> InteractionType.FormRedirection
        type.InteractionType.HTML -> InteractionType.Html
        type.InteractionType.JAVASCRIPT -> InteractionType.Javascript
        type.InteractionType.APPLE_PAY -> InteractionType.ApplePay
        type.InteractionType.GOOGLE_PAY -> InteractionType.GooglePay
        else -> null
    }

/**
 * The interaction id comes from the caller, not from the reply, and is copied unchanged.
 */
fun RetrieveUserPaymentInteractionQuery.RetrieveUserPaymentInteraction.asUserPaymentInteractionResponse(userPaymentInteractionId: String): UserPaymentInteractionResponse =
    UserPaymentInteractionResponse(
        redirectUrl = redirectUrl,
        method = formSendType.asFormSendType(),
        htmlCode = htmlCode,
        params = parameters.asParams(),
        script = javascriptSnippet,
        interactionStep = interactionStep,
        userPaymentInteractionId = userPaymentInteractionId,
        interactionType = interactionType.asInteractionType()
    )
