/*
 * Describes a bookable add-on whose quantity changes in place. Equality and hashing rest on code
 * alone, which keeps them consistent for sets and maps.
 */
package garnofen.core.data.internal

import garnofen.core.data.helpers.toLocalisedString
import java.io.Serializable

data class Extra(val description: String,
                 val formattedPrice: String? = null,
                 var quantity: Int = 0,
                 val isIncludedInRate: Boolean = false,
                 val price: Double = 0.0,
                 val currency: String,
                 val code: String,
                 val isPrePayExtra: Boolean = false,
                 val heading: String? = null,
                 val priceInSupplierCurrency: Double? = null,
                 val supplierCurrency: String? = null) : Serializable {
    /**
     * There is no floor, so at quantity 0 this yields -1.
     */
    fun removeCount() {
        quantity--
    }

    fun addCount() {
        quantity++
    }

    /**
     * Uses toLocalisedString by default, and false gives plain digits, e.g. 3 becomes "3".
     */
    fun getCountString(localised: Boolean = true): String {
        return if (localised) quantity.toLocalisedString() else quantity.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Extra) return false

        // Only code decides equality, so quantity changes never alter equals or hashCode.
        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
