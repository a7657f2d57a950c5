package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.dataodigeo.bookingflow.model.request.mapper.UserSubscriptionDataRequestMapper
import com.caltarix.dataodigeo.bookingflow.net.controller.SubscribeUserToNewsletterNetController
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.repositories.legacy.repositories.SubscribeToNewsletterRepository

/**
 * The newsletter subscription, sent with the MSL and remembered in the preferences.
 */
class SubscribeToNewsletterRepositoryImpl(
    private val preferencesController: PreferencesControllerInterface,
    private val subscribeUserToNewsletterNetController: SubscribeUserToNewsletterNetController,
    private val userSubscriptionDataRequestMapper: UserSubscriptionDataRequestMapper
) : SubscribeToNewsletterRepository
