/*
 * Fragment-scoped Dagger component that injects dependencies into SearchFragment.
 */
package garnofen.core.ui.modules.search.di

import garnofen.core.di.scopes.FragmentScope
import garnofen.core.ui.modules.search.SearchFragment

@FragmentScope
internal interface SearchComponent {
    fun inject(fragment: SearchFragment)
}
