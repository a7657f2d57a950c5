/*
 * Declares the analytics events raised by the flexible-products screens: loading and navigation,
 * product list loading, detail and how-it-works modal interactions, product add and remove, and a
 * prime cancellation benefit event. Most calls carry isFlexible, which implementations can use to
 * choose what to report for the same interaction.
 */
package com.caltarix.ancillaries.presentation.flexibleproducts.tracker

import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType
import com.caltarix.domain.entities.shoppingcart.response.InsuranceShoppingItem

interface FlexibleProductsTracker {

    fun onScreenLoaded(isFlexible: Boolean)
    fun onBack(isFlexible: Boolean)
    fun onBackFromContainer(isFlexible: Boolean)
    /**
     * Receives the shopping items present when the user continues, so the report reflects the
     * final selection.
     */
    fun onContinue(insuranceShoppingItems: List<InsuranceShoppingItem>, isFlexible: Boolean)

    fun onProductsLoaded(insuranceTypes: List<InsuranceType>, isFlexible: Boolean)
    fun onMoreDetailsShown(insuranceType: InsuranceType, policyId: String, isFlexible: Boolean)
    fun onTermsAndConditionsShown(insuranceType: InsuranceType, policyId: String, isFlexible: Boolean)
    fun onSummaryOfConditionsShown(insuranceType: InsuranceType, policyId: String, isFlexible: Boolean)
    /**
     * policyId defaults to null, but isFlexible after it has no default. A caller that omits
     * policyId must therefore pass isFlexible by name. Implementations inherit this default and
     * cannot redeclare it.
     */
    fun onProductAdded(insuranceType: InsuranceType, policyId: String? = null, isFlexible: Boolean)
    fun onProductRemoved(insuranceType: InsuranceType, policyId: String? = null, isFlexible: Boolean)
    fun onMoreDetailsHidden(insuranceType: InsuranceType, policyId: String, isFlexible: Boolean)
    fun onFlightSummaryOpened(isFlexible: Boolean)
    fun trackAncillaryForcedSelection(insuranceTypes: List<InsuranceType>, isFlexible: Boolean)

    /**
     * Takes no arguments, unlike the other how-it-works callbacks, which all need a type, a
     * policyId and isFlexible.
     */
    fun onFlexProductsHowItWorksShown()
    fun onFlexProductsHowItWorksBuffer(insuranceType: InsuranceType, policyId: String, isFlexible: Boolean)
    fun onFlexProductsHowItWorksBackButton(insuranceType: InsuranceType, policyId: String, isFlexible: Boolean)
    fun onFlexProductsHowItWorksClicked(insuranceType: InsuranceType, policyId: String, isFlexible: Boolean)
    fun onFlexProductsHowItWorksDismissed(insuranceType: InsuranceType, policyId: String, isFlexible: Boolean)
    fun onFlexProductsHowItWorksUnderstood(insuranceType: InsuranceType, policyId: String, isFlexible: Boolean)
    fun trackPrimeCancellationBenefit()
}
