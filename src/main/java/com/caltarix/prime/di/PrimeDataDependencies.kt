/*
 * Declares four providers that an implementer supplies: a user net controller, a membership
 * handler, a credit cards repository and a cities repository.
 */
package com.caltarix.prime.di

import com.caltarix.domain.data.db.helper.MembershipHandlerInterface
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.login.UserNetControllerInterface
import com.caltarix.domain.payment.repository.CreditCardsRepository
import com.caltarix.domain.repositories.SimpleRepository

/**
 * What the membership (Prime) data objects take from the app's service locator (DataInjector).
 */
interface PrimeDataDependencies {
    fun provideUserNetController(): UserNetControllerInterface

    fun provideMembershipHandler(): MembershipHandlerInterface

    fun provideCreditCardsRepository(): CreditCardsRepository

    /**
     * The interface fixes only the key and value types of this lookup: a String key and a City
     * value.
     */
    fun provideSimpleCitiesRepository(): SimpleRepository<String, City>
}
