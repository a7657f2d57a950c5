/*
 * A removal callback that only forwards the chosen benefit to the view model and does no UI work
 * itself.
 */
package garnofen.core.ui.modules.search

import garnofen.core.data.pojo.SupplierBenefitsAvailable

class SupplierBenefitRemover(private val fragment: SearchFragment) :
    (SupplierBenefitsAvailable) -> Unit {

    override fun invoke(benefitCodeToRemove: SupplierBenefitsAvailable) {
        fragment.viewModel.removeSupplierBenefitCode(benefitCodeToRemove)
    }
}
