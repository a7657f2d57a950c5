/*
 * Declares the province list component. It depends on AppComponent, draws its bindings from two
 * modules and exposes one entry point that injects a ProvincesFragment.
 */
package garnofen.core.ui.modules.insurance.provinces.di

import dagger.Component
import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment

@ProvincesScope
@Component(dependencies = [AppComponent::class], modules = [ProvincesModule::class, ProvincesViewModelModule::class])
internal interface ProvincesComponent {
    fun inject(fragment: ProvincesFragment)
}
