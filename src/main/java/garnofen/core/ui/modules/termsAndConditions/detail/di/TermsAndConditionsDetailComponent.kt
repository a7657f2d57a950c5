/*
 * Dagger component with its own scope that takes bindings from AppComponent and the detail
 * ViewModel module, and injects them into TermsAndConditionsDetailFragment.
 */
package garnofen.core.ui.modules.termsAndConditions.detail.di

import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment
import dagger.Component

@TermsAndConditionsDetailScope
@Component(
    modules = [TermsAndConditionsDetailViewModelModule::class],
    dependencies = [AppComponent::class]
)
interface TermsAndConditionsDetailComponent {

    fun inject(fragment: TermsAndConditionsDetailFragment)
}
