/*
 * Immutable record of one extra: price, currency, count limits and inclusion flags.
 */
package garnofen.core.ui.modules.bookingEngine.pojo

/**
 * Only selected has a default (null), so callers may leave it out.
 */
data class Extras(
        val type: String,
        val amount: Double,
        val className: String,
        val currencyCode: String,
        val description: String,
        val includedInRate: Boolean,
        val max: Int,
        val requested: Int,
        val required: Boolean,
        val taxInclusive: Boolean,
        val selected: Int? = null
)
