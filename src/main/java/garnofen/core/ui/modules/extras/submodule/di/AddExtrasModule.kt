/*
 * Supplies the picker's Dagger bindings from the fragment it is built with; both bindings carry
 * AddExtrasScope, so one component gives out a single presenter and context.
 */
package garnofen.core.ui.modules.extras.submodule.di

import android.content.Context
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase
import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment
import garnofen.core.ui.modules.extras.submodule.AddExtrasPresenter
import dagger.Module
import dagger.Provides

@Module
internal class AddExtrasModule constructor(private val fragment: AddExtrasFragment) {

    @AddExtrasScope
    @Provides fun provideContext(): Context {
        // requireContext throws if the fragment is not attached, which is why the component is
        // built in onAttach.
        return fragment.requireContext()
    }

    @AddExtrasScope
    @Provides fun provideAddExtrasPresenter(sessionData: SessionData,
                                            extrasTrackEventUseCase: ExtrasTrackEventUseCase
    ): AddExtrasPresenter {
        return AddExtrasPresenter(sessionData, extrasTrackEventUseCase)
    }
}
