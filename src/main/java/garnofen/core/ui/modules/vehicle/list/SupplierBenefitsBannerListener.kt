/*
 * Callback given a set of supplier benefit codes; passes them with the session's flight details to
 * the view model, which applies them and refreshes the search.
 */
package garnofen.core.ui.modules.vehicle.list

import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitCodeApplied

@Suppress("RestrictedApi")
internal class SupplierBenefitsBannerListener(
    private val fragment: AvailabilityFragment
) : (Set<SupplierBenefitCodeApplied>) -> Unit{
    override fun invoke(benefitCodes: Set<SupplierBenefitCodeApplied>) {
        fragment.viewModel.applyBenefitCodesAndRefreshSearch(
            benefitCodes,
            fragment.sessionVM.flightDetails
        )
    }
}
