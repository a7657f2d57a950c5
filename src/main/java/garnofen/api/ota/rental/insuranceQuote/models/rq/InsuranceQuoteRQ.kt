/*
 * Holds the top-level fields of an insurance quote request, wrapping one plan.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rq

import garnofen.api.common.rq.Pos

data class InsuranceQuoteRQ(
        val target: String,
        val primaryLangID: String,
        val pos: Pos,
        val planForQuoteRQ: PlanForQuoteRQ
)
