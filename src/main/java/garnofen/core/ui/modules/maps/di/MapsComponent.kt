/*
 * Declares a fragment-scoped injection entry point for WebViewMapsFragment.
 */
package garnofen.core.ui.modules.maps.di

import garnofen.core.di.scopes.FragmentScope
import garnofen.core.ui.modules.maps.WebViewMapsFragment

@FragmentScope
interface MapsComponent {
    fun inject(fragment: WebViewMapsFragment)
}
