/*
 * Declares the internal implementation of ExecuteUserPaymentInteractionUseCase, built from the
 * interaction data source, an event logger and a JavaScript engine.
 */
package com.obrenex.lib.checkout.impl.domain

import com.obrenex.lib.checkout.api.domain.ExecuteUserPaymentInteractionUseCase
import com.obrenex.lib.checkout.api.domain.LogUserPaymentInteractionEventUseCase
import com.obrenex.lib.checkout.impl.javascript.JavascriptEngine
import com.obrenex.lib.checkout.impl.net.UserPaymentInteractionDataSource

/**
 * Internal, so code outside this module reaches it only through the
 * ExecuteUserPaymentInteractionUseCase interface.
 */
internal class ExecuteUserPaymentInteractionUseCaseImpl(
    private val userPaymentInteractionDataSource: UserPaymentInteractionDataSource,
    private val logUserPaymentInteractionEventUseCase: LogUserPaymentInteractionEventUseCase,
    private val javascriptEngine: JavascriptEngine
) : ExecuteUserPaymentInteractionUseCase
