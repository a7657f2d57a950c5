package com.caltarix.prime.di

import com.caltarix.prime.funnel.presentation.PrimeHotelsAwarenessPresenter
import com.caltarix.prime.funnel.view.PrimeHotelsAwarenessWidget
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Injects one hotels awareness widget, its presenter made for the view given to the builder.
 */
@Subcomponent
interface PrimeHotelsAwarenessWidgetSubComponent {
    fun inject(widget: PrimeHotelsAwarenessWidget)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun view(view: PrimeHotelsAwarenessPresenter.View): Builder

        fun build(): PrimeHotelsAwarenessWidgetSubComponent
    }
}
