package com.caltarix.prime.di

import android.app.Activity
import android.app.Application
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.common.tracking.entity.UserProperty
import com.caltarix.domain.di.common.MainDispatcher
import com.caltarix.domain.navigation.Page
import com.caltarix.implementation.widgets.paypalstandalone.navigation.PaypalStandaloneWebViewPage
import com.caltarix.implementation.widgets.paypalstandalone.presentation.PaypalStandaloneWidgetMapper
import com.caltarix.prime.primeanimation.presentation.PrimeAnimationActivityPresenter
import com.caltarix.ui.image.advertisingdynamicimages.AdvertisingDynamicImageProviding
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The membership screens' hand-written injector for the code that is not injected (the animation
 * screen, the trip details' reactivation hooks): `CaltarixApp.getPrimeInjector()`. Besides the
 * membership views' Dagger component ([primeComponent]) it holds nothing: each provider builds a small
 * object from the application's DI graph, reached through [PrimeEntryPoint].
 */
class PrimeInjector(private val application: Application) {

    private val graph: PrimeEntryPoint
        get() = EntryPoints.get(application, PrimeEntryPoint::class.java)

    val primeComponent: PrimeComponent by lazy { DaggerPrimeComponent.factory().create(graph) }

    fun providePrimeAnimationActivityPresenter(view: PrimeAnimationActivityPresenter.View): PrimeAnimationActivityPresenter =
        PrimeAnimationActivityPresenter(view)

    /**
     * Whether the trip details offer to reactivate the membership: on a past trip, to a user who is
     * not a member.
     */
    fun providePrimeReactivationSelectorVisibilityInteractor(): (Boolean) -> Boolean {
        val membershipStatus = graph.primeMembershipStatus()
        return { isPastTrip -> isPastTrip && !membershipStatus().isPrime }
    }

    /**
     * The membership's reactivation: its web funnel (the plan selector screen is not in the app), opened
     * for the trip whose id is given.
     */
    fun providePrimeReactivationSelectorPage(activity: Activity): Page<String> {
        val mapper = graph.paypalStandaloneWidgetMapper()
        val funnel = PaypalStandaloneWebViewPage(activity)
        return Page { _ -> funnel.navigate(mapper.webViewUrl) }
    }

    fun providePrimeReactivationSelectorTrackerOnLoad(): suspend (Boolean) -> Unit {
        val tracker = graph.trackerController()
        return { isSuccess ->
            tracker.trackEvent(CATEGORY_PRIME_REACTIVATION, ACTION_SELECTOR, if (isSuccess) LABEL_LOAD_SUCCESS else LABEL_LOAD_ERROR)
        }
    }

    /**
     * Sends the trip that the reactivation was offered on with every later analytics event (custom
     * dimension 50).
     */
    fun provideSavePrimeCD50Interactor(): (String) -> Unit {
        val tracker = graph.trackerController()
        return { tripId -> tracker.setUserProperty(PrimeReactivationTrip(tripId)) }
    }

    private class PrimeReactivationTrip(tripId: String) : UserProperty(CD50, tripId, true)

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PrimeEntryPoint {
        fun primeMembershipStatus(): ExposedGetPrimeMembershipStatusInteractor
        fun trackerController(): TrackerController
        fun paypalStandaloneWidgetMapper(): PaypalStandaloneWidgetMapper
        fun advertisingDynamicImageProviding(): AdvertisingDynamicImageProviding
        fun localizables(): GetLocalizablesInterface
        fun crashlyticsController(): CrashlyticsController

        @MainDispatcher
        fun mainDispatcher(): CoroutineDispatcher
    }

    private companion object {
        const val CD50 = "cd50"
        const val CATEGORY_PRIME_REACTIVATION = "prime_reactivation"
        const val ACTION_SELECTOR = "reactivation_selector"
        const val LABEL_LOAD_SUCCESS = "reactivation_selector_load_success"
        const val LABEL_LOAD_ERROR = "reactivation_selector_load_error"
    }
}
