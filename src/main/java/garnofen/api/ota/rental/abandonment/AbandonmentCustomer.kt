/*
 * Wraps one AbandonmentPrimary as the customer part of AbandonmentInfo.
 */
package garnofen.api.ota.rental.abandonment

data class AbandonmentCustomer(val abandonmentPrimary: AbandonmentPrimary)
