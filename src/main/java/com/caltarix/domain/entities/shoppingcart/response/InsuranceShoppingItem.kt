/*
 * A priced cart line wraps the bought policy, and the policy lists its conditions pages tagged by
 * kind.
 */
package com.caltarix.domain.entities.shoppingcart.response

/**
 * An insurance in the cart.
 */
data class InsuranceShoppingItem(
    val id: String,
    val totalPrice: Double,
    val insurance: Insurance
) {

    /**
     * The policy bought; conditionsUrls can hold several pages.
     */
    data class Insurance(
        val id: String,
        val policy: String,
        val provider: String,
        val conditionsUrls: List<ConditionsUrl>
    )

    /**
     * One conditions page with its kind.
     */
    data class ConditionsUrl(
        val type: InsuranceConditionsUrlType,
        val url: String
    )
}
