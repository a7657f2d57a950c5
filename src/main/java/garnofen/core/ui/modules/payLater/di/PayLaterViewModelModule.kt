/*
 * Offers the pay-later view model as a plain ViewModel, keyed by its class, for view model lookup.
 */
package garnofen.core.ui.modules.payLater.di

import androidx.lifecycle.ViewModel
import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.payLater.PayLaterViewModel

abstract class PayLaterViewModelModule {
    @ViewModelKey(PayLaterViewModel::class)
    abstract fun providesPayLaterViewModel(viewModel: PayLaterViewModel): ViewModel
}
