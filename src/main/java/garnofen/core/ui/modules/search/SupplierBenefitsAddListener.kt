/*
 * Fragment result listener that reads a SupplierBenefitsAvailable parcel stored under newBenefits
 * and adds it to the view model; the request key is ignored.
 */
package garnofen.core.ui.modules.search

import android.os.Bundle
import garnofen.core.data.pojo.SupplierBenefitsAvailable

internal class SupplierBenefitsAddListener(private val fragment: SearchFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // If the bundle has no parcel under that key, the view model is not touched.
        bundle.getParcelable<SupplierBenefitsAvailable>("newBenefits")?.let {
            fragment.viewModel.addSupplierBenefitCode(it)
        }
    }
}
