/*
 * Fragment result listener that ignores its key and bundle and only tells the view model that
 * supplier benefit editing has finished.
 */
package garnofen.core.ui.modules.search

import android.os.Bundle

internal class SupplierBenefitsEditFinishedListener(private val fragment: SearchFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        fragment.viewModel.onEditSupplierBenefitFinished()
    }
}
