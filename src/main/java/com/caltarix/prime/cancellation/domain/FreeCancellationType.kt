/*
 * Two-case result of the free-cancellation eligibility check. It is Serializable, so values can go
 * through Java serialization.
 */
package com.caltarix.prime.cancellation.domain

import java.io.Serializable

sealed class FreeCancellationType : Serializable {
    data object NoFreeCancellation : FreeCancellationType()
    data object FreeCancellationAsRegularBenefit : FreeCancellationType()
}
