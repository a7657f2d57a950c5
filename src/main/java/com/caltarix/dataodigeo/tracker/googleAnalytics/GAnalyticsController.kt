/*
 * Forwards the app's analytics to firebaseAnalyticsController as an event name plus a map of
 * string parameters, or as user properties. initializeTrackers copies the current market's id and
 * currency into user properties. Each track method maps its arguments onto the fixed keys of the
 * companion object. setUserProperty drops inactive properties, so only active ones reach the SDK.
 */
package com.caltarix.dataodigeo.tracker.googleAnalytics

import android.app.Application
import com.caltarix.data.di.CoreDataExternalDependencies
import com.caltarix.dataodigeo.tracker.dimension.CustomDimensionController
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.FirebaseAnalyticsController
import com.caltarix.domain.common.tracking.entity.UserProperty
import com.caltarix.domain.data.cookies.interactor.GetStoredCookieInteractor
import com.caltarix.domain.di.ConfigurationInjector
import com.caltarix.domain.entities.tracking.AddPaymentInfoTransaction
import com.caltarix.domain.repositories.configuration.UUIDRepositoryInterface

/**
 * The app's analytics events, screens and user properties, sent through the analytics SDK behind
 * [firebaseAnalyticsController].
 */
class GAnalyticsController(
    private val application: Application,
    private val localizables: GetLocalizablesInterface,
    private val customDimensionController: CustomDimensionController,
    private val configurationInjector: ConfigurationInjector,
    private val firebaseAnalyticsController: FirebaseAnalyticsController,
    private val uuidRepository: UUIDRepositoryInterface,
    private val getStoredCookieInteractor: GetStoredCookieInteractor,
    private val dependencies: CoreDataExternalDependencies
) {

    /**
     * Sets the user properties that go with every event: the market the app runs in.
     */
    fun initializeTrackers() {
        // The market is read when this runs, so a later market change is not reflected until this
        // method is called again.
        val market = configurationInjector.provideConfiguration().currentMarket
        firebaseAnalyticsController.setUserProperty(MARKET, market.marketId)
        firebaseAnalyticsController.setUserProperty(CURRENCY, market.currency)
    }

    fun trackEvent(category: String, action: String, label: String) {
        // The category becomes the event name and the other two go in as parameters. For example,
        // ("search", "click", "flights") logs "search" with {action=click, label=flights}.
        firebaseAnalyticsController.logEvent(category, mapOf(ACTION to action, LABEL to label))
    }

    fun trackEvent(screen: String, category: String, action: String, label: String) {
        // Same as the three-argument form, plus the screen under the "screen_name" key.
        firebaseAnalyticsController.logEvent(category, mapOf(SCREEN to screen, ACTION to action, LABEL to label))
    }

    fun trackScreen(name: String) {
        // A screen is logged as a "screen_view" event. The name goes under the same "screen_name"
        // key that the four-argument trackEvent uses.
        firebaseAnalyticsController.logEvent(SCREEN_VIEW, mapOf(SCREEN to name))
    }

    /**
     * An inactive property is not sent.
     */
    fun setUserProperty(property: UserProperty) {
        if (property.isActive) firebaseAnalyticsController.setUserProperty(property.key, property.value)
    }

    fun trackAddPaymentInfo(transaction: AddPaymentInfoTransaction) {
        // The total is sent as its toString text, because every parameter value is a string.
        firebaseAnalyticsController.logEvent(
            ADD_PAYMENT_INFO,
            mapOf(CURRENCY to transaction.currency, VALUE to transaction.total.toString(), COUPON to transaction.coupon)
        )
    }

    /**
     * These strings are the names the analytics receive, so renaming one changes what the reports
     * see. CURRENCY is used both as a user property and as an add_payment_info parameter.
     */
    private companion object {
        const val MARKET = "market"
        const val CURRENCY = "currency"
        const val ACTION = "action"
        const val LABEL = "label"
        const val SCREEN = "screen_name"
        const val SCREEN_VIEW = "screen_view"
        const val ADD_PAYMENT_INFO = "add_payment_info"
        const val VALUE = "value"
        const val COUPON = "coupon"
    }
}
