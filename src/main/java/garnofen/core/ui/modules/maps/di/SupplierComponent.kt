/*
 * Declares a fragment-scoped injection entry point for the supplier marker bottom sheet fragment.
 */
package garnofen.core.ui.modules.maps.di

import garnofen.core.di.scopes.FragmentScope
import garnofen.core.ui.modules.maps.view.SupplierMarkerBottomSheetFragment

@FragmentScope
interface SupplierComponent {
    fun inject(
        fragment: SupplierMarkerBottomSheetFragment,
    )
}
