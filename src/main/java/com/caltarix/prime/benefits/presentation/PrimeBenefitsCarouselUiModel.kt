/*
 * Display data for a carousel of subscription benefits: each item carries text, an optional tap
 * action or labelled link, nested sub-benefits and a footer whose visibility flags gate its
 * description and terms.
 */
package com.caltarix.prime.benefits.presentation

import com.caltarix.prime.ancillary.presentation.model.Benefit

data class PrimeBenefitsCarouselUiModel(
    val benefits: List<BenefitsCarouselItem>
) {

    data class BenefitsCarouselItem(
        val title: String,
        val description: String,
        val new: String = "",
        val action: (() -> Unit)? = null,
        val link: Link? = null,
        val subBenefits: List<Benefit> = emptyList(),
        val footer: Footer
    ) {
        data class Link(
            val label: String,
            val action: () -> Unit
        )

        data class Footer(
            val subscriptionButton: String,
            val subscriptionDescription: String,
            val termsAndConditions: String,
            val subscriptionDescriptionVisibility: Boolean,
            val termsAndConditionsVisibility: Boolean
        )
    }
}
