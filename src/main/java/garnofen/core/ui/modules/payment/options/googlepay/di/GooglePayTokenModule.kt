/*
 * Supplies the GooglePayWrapper binding used by the Google Pay token subcomponent.
 */
package garnofen.core.ui.modules.payment.options.googlepay.di

import garnofen.core.di.scopes.ActivityScope
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper
import dagger.Module
import dagger.Provides

@Module
internal class GooglePayTokenModule {

    /**
     * Matches the component's ActivityScope, so every injection shares one wrapper.
     */
    @Provides
    @ActivityScope
    fun providesGooglePayWrapper(): GooglePayWrapper = GooglePayWrapper()
}
