/*
 * Maps each domain- or api-level interface of the trip-details feedback and credentials code to
 * one implementation class for Dagger, so code that injects the interface receives that class.
 * Every method is abstract and never called by hand; Dagger reads the annotations and generates
 * the wiring. No scope is set here, so whether instances are shared depends only on how each
 * implementation class is scoped.
 */
package com.caltarix.mytripdetails.di

import com.caltarix.mytripdetails.api.feedback.FeedbackWidgetFactory
import com.caltarix.mytripdetails.data.cms.FeedbackWidgetCmsProviderImpl
import com.caltarix.mytripdetails.data.repository.FeedbackTimestampsRepositoryImpl
import com.caltarix.mytripdetails.data.repository.FindCarrierCustomerCredentialsRepositoryImpl
import com.caltarix.mytripdetails.data.resource.FeedbackWidgetResourceProviderImpl
import com.caltarix.mytripdetails.data.tracking.FeedbackWidgetTrackerImpl
import com.caltarix.mytripdetails.domain.cms.FeedbackWidgetCmsProvider
import com.caltarix.mytripdetails.domain.repository.FeedbackTimestampsRepository
import com.caltarix.mytripdetails.domain.repository.FindCarrierCustomerCredentialsRepository
import com.caltarix.mytripdetails.domain.resources.FeedbackWidgetResourceProvider
import com.caltarix.mytripdetails.domain.tracking.FeedbackWidgetTracker
import com.caltarix.mytripdetails.view.feedback.FeedbackWidgetFactoryImpl
import dagger.Binds
import dagger.Module

/**
 * Silences a static-analysis rule on function count; each new binding adds one more abstract
 * method to this interface.
 */
@Suppress("TooManyFunctions")
@Module
interface MyTripDetailsModuleBindings {

    /**
     * The parameter type must be a subtype of the return type and injectable by Dagger, or the
     * graph fails to compile; this holds for every binding below.
     */
    @Binds
    fun bindFindCarrierCustomerCredentialsRepository(
        findCarrierCustomerCredentialsRepository: FindCarrierCustomerCredentialsRepositoryImpl
    ): FindCarrierCustomerCredentialsRepository

    @Binds
    fun bindFeedbackTimestampsRepository(feedbackTimestampsRepository: FeedbackTimestampsRepositoryImpl): FeedbackTimestampsRepository

    @Binds
    fun bindFeedbackWidgetCmsProvider(feedbackWidgetCmsProvider: FeedbackWidgetCmsProviderImpl): FeedbackWidgetCmsProvider

    @Binds
    fun bindFeedbackWidgetResourceProvider(feedbackWidgetResourceProvider: FeedbackWidgetResourceProviderImpl): FeedbackWidgetResourceProvider

    @Binds
    fun bindFeedbackWidgetTracker(feedbackWidgetTracker: FeedbackWidgetTrackerImpl): FeedbackWidgetTracker

    /**
     * Callers depend only on the api interface, while the class that builds the widget lives in
     * the view package.
     */
    @Binds
    fun bindFeedbackWidgetFactory(feedbackWidgetFactory: FeedbackWidgetFactoryImpl): FeedbackWidgetFactory
}
