/*
 * Groups one transaction's cost figures and currency with preformatted total and per-day strings;
 * only insuranceCost is nullable.
 */
package garnofen.core.data.pojo

data class TransactionData(val currency: String, val costPerDay: Number, val totalCost: Number, val insuranceCost: Number?,
    val discountedPrice: Number, val totalLocalisedString: String, val dayLocalisedString: String)
