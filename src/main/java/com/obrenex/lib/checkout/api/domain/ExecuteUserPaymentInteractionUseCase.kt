/*
 * Empty interface with no members, usable only as a type.
 */
package com.obrenex.lib.checkout.api.domain

interface ExecuteUserPaymentInteractionUseCase
