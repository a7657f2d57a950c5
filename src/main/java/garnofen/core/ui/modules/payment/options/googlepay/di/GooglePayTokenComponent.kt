/*
 * Dagger subcomponent that injects GooglePayTokenActivity with bindings from GooglePayTokenModule.
 */
package garnofen.core.ui.modules.payment.options.googlepay.di

import garnofen.core.di.scopes.ActivityScope
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayTokenActivity
import dagger.Subcomponent

/**
 * A scoped binding gives one instance per component instance.
 */
@ActivityScope
@Subcomponent(modules = [GooglePayTokenModule::class])
internal interface GooglePayTokenComponent {
    fun inject(googlePayTokenActivity: GooglePayTokenActivity)
}
