/*
 * Wraps the return URL needed when the user must interact.
 */
package com.obrenex.flightcheckout.impl.domain.model

data class UserInteractionNeededRequest(val returnUrl: String)
