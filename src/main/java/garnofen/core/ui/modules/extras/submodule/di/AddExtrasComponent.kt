/*
 * Internal Dagger component in AddExtrasScope that uses AppComponent and AddExtrasModule to inject
 * an AddExtrasFragment.
 */
package garnofen.core.ui.modules.extras.submodule.di

import dagger.Component
import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment

@AddExtrasScope
@Component(dependencies = [AppComponent::class], modules = [AddExtrasModule::class])
internal interface AddExtrasComponent {

    fun inject(fragment: AddExtrasFragment)
}
