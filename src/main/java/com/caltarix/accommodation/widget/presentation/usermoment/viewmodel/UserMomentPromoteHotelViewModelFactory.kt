/*
 * A ViewModelProvider.Factory that builds the user-moment view model from its IO dispatcher,
 * interactor, mapper and tracker. The provider calls create only when the activity's store has
 * none yet. modelClass is not consulted.
 */
package com.caltarix.accommodation.widget.presentation.usermoment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.caltarix.accommodation.widget.domain.usermoment.interactors.GetUserMomentPromoteHotelCountdownStateInteractor
import com.caltarix.accommodation.widget.presentation.usermoment.UserMomentPromoteHotelMapper
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.di.common.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher

internal class UserMomentPromoteHotelViewModelFactory(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val getUserMomentPromoteHotelCountdownStateInteractor: GetUserMomentPromoteHotelCountdownStateInteractor,
    private val mapper: UserMomentPromoteHotelMapper,
    private val trackerController: TrackerController
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because T is erased at runtime; this view model is returned for any
     * class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = UserMomentPromoteHotelViewModel(
        ioDispatcher,
        getUserMomentPromoteHotelCountdownStateInteractor,
        mapper,
        trackerController
    ) as T
}
