/*
 * Fragment-scoped Dagger component that injects SupplierBenefitsAddDiscountFragment using bindings
 * from SupplierBenefitsAddDiscountModule.
 */
package garnofen.core.ui.modules.supplierbenefits

import garnofen.core.di.scopes.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [SupplierBenefitsAddDiscountModule::class])
interface SupplierBenefitsAddDiscountComponent {

    fun inject(supplierBenefitsAddDiscountFragment: SupplierBenefitsAddDiscountFragment)
}
