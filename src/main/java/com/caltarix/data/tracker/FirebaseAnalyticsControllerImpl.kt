/*
 * The FirebaseAnalytics instance for the application is fetched once, when the controller is
 * built, and both overridden methods forward to it. Event parameters are converted from a string
 * map into a Bundle, because that is what Firebase's logEvent takes.
 */
package com.caltarix.data.tracker

import android.app.Application
import android.os.Bundle
import com.caltarix.data.di.CoreDataExternalDependencies
import com.caltarix.domain.common.tracking.FirebaseAnalyticsController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.net.helper.CookieStoreInterface
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's analytics events and user properties to Firebase Analytics.
 */
class FirebaseAnalyticsControllerImpl(
    application: Application,
    private val firebaseDimensionHandler: FirebaseDimensionHandler,
    private val dependencies: CoreDataExternalDependencies,
    private val abTestController: ABTestController,
    private val preferencesController: PreferencesControllerInterface,
    private val cookieStore: CookieStoreInterface,
    private val checkUserCredentialsInteractor: CheckUserCredentialsInteractor
) : FirebaseAnalyticsController {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(application)

    override fun logEvent(name: String, parameters: Map<String, String>) {
        // Each entry becomes a string extra of the Bundle, so numeric parameters reach Firebase as
        // text. An empty map logs the event with an empty Bundle.
        firebaseAnalytics.logEvent(name, Bundle().apply { parameters.forEach { (key, value) -> putString(key, value) } })
    }

    override fun setUserProperty(name: String, value: String) {
        // Because value is a non-null String, this method can set a user property but cannot clear
        // one.
        firebaseAnalytics.setUserProperty(name, value)
    }
}
