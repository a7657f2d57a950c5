package garnofen.core.ui.modules.supplierbenefits

import dagger.Module

/**
 * The add-discount screen's module: its view model comes through SupplierBenefitsAddDiscountViewModelModule.
 */
@Module(includes = [SupplierBenefitsAddDiscountViewModelModule::class])
class SupplierBenefitsAddDiscountModule
