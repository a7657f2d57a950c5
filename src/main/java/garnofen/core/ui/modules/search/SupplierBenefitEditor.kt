/*
 * Edits a supplier benefit by first telling the view model which benefit is being edited, then
 * opening the add-discount screen with that benefit and the unapplied benefits.
 */
package garnofen.core.ui.modules.search

import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitsAddDiscountFragment
import garnofen.core.utils.extensions.navigate

class SupplierBenefitEditor(private val fragment: SearchFragment) :
    (SupplierBenefitsAvailable) -> Unit {

    override fun invoke(benefit: SupplierBenefitsAvailable) {
        fragment.viewModel.onEditSupplierBenefit(benefit)
        fragment.navigate(
            SupplierBenefitsAddDiscountFragment.newInstance(
                ArrayList(fragment.viewModel.notAppliedSupplierBenefitsOnly()),
                benefit
            )
        )
    }
}
