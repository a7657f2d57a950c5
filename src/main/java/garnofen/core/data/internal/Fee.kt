package garnofen.core.data.internal

import java.io.Serializable

/**
 * A fee of a stored booking, as the fees table holds it; the amount stays text.
 */
data class Fee(
    var amount: String,
    var description: String,
    var purpose: String,
    var currency: String,
    var includedInRate: Boolean,
    var includedInTotal: Boolean
) : Serializable
