package com.caltarix.incidents.core.di

import com.caltarix.domain.incidents.BookingMessagesFacade
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What the incidents core hands to the code that is not injected (the trip details' dependencies):
 * the booking messages, from the application's graph.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface IncidentsCoreComponent {
    fun provideBookingMessageFacade(): BookingMessagesFacade
}
