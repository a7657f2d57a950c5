/*
 * Two outcomes for PayPal standalone funnel tracking: success, or anything else.
 */
package com.caltarix.implementation.widgets.paypalstandalone.domain

enum class PaypalStandaloneFunnelEvent {
    SUCCESS,
    OTHER
}
