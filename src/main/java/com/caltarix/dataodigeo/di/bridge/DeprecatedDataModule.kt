/*
 * Builds data-layer dependencies: the Facebook app-event logger, the Firebase Performance
 * instance, a shared executor, the user network controller, factory functions for TrustDefender
 * and social sign-in controllers, and single-element lists of booking-flow sources backed by
 * preferences and Gson. Each factory-returning method captures its injected dependencies at once
 * and builds a new controller every time the returned function is invoked with its runtime
 * arguments, such as the collection flag or sign-in callbacks. The source methods differ only in
 * the entity type and the name handed to the source.
 */
package com.caltarix.dataodigeo.di.bridge

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.concurrent.ThreadExecutor
import com.caltarix.data.bookingflow.bookingbusters.repository.BookingFlowSource
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.dataodigeo.auth.GoogleAuth
import com.caltarix.dataodigeo.net.controllers.FacebookController
import com.caltarix.dataodigeo.net.controllers.FacebookSignInCallback
import com.caltarix.dataodigeo.net.controllers.GoogleSignInCallback
import com.caltarix.dataodigeo.net.controllers.GoogleSignInController
import com.caltarix.dataodigeo.net.controllers.SocialSignInResultCallback
import com.caltarix.dataodigeo.net.controllers.UserNetController
import com.caltarix.dataodigeo.net.mapper.LoginAuthHeaderMapper
import com.caltarix.dataodigeo.trustdefender.TrustDefenderControllerImpl
import com.caltarix.dataodigeo.trustdefender.TrustDefenderHelper
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.entity.MembershipPerks
import com.caltarix.domain.data.trustdefender.TrustDefenderController
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.domain.entities.prime.MembershipReceiver
import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.domain.login.UserNetControllerInterface
import com.caltarix.domain.repositories.legacy.repositories.Source
import com.threatmetrix.TrustDefender.TrustDefender
import java.util.concurrent.ExecutorService

class DeprecatedDataModule {

    fun provideAppEventsLogger(context: Context): AppEventsLogger = AppEventsLogger.newLogger(context)

    fun provideFirebasePerformance(): FirebasePerformance = FirebasePerformance.getInstance()

    /**
     * The instance from ThreadExecutor.getInstance() is exposed only as ExecutorService, so
     * consumers can rely only on the standard executor contract.
     */
    fun provideThreadExecutor(): ExecutorService = ThreadExecutor.getInstance()

    /**
     * Returns a factory rather than a controller, because the device-data collection flag is known
     * only at call time; each call builds a new TrustDefenderControllerImpl and calls
     * TrustDefender.getInstance() again for its helper.
     */
    fun provideTrustDefenderController(
        context: Context,
        crashlyticsController: CrashlyticsController
    ): (isDeviceDataCollectionEnabled: Boolean) -> TrustDefenderController = { isDeviceDataCollectionEnabled ->
        TrustDefenderControllerImpl(
            context = context,
            crashlyticsController = crashlyticsController,
            trustDefenderHelper = TrustDefenderHelper(
                tDInstance = TrustDefender.getInstance()
            ),
            isDeviceDataCollectionEnabled = isDeviceDataCollectionEnabled
        )
    }

    /**
     * UserNetController takes a provider function for the service provider, so the instance
     * injected here is wrapped in a lambda that returns that same object on every call.
     */
    fun provideUserNetController(
        headerHelper: HeaderHelperInterface,
        sessionController: SessionController,
        serviceProvider: ServiceProvider,
        loginAuthHeaderMapper: LoginAuthHeaderMapper
    ): UserNetControllerInterface =
        UserNetController(
            headerHelperInterface = headerHelper,
            sessionController = sessionController,
            serviceProvider = { serviceProvider },
            loginAuthHeaderMapper = loginAuthHeaderMapper
        )

    /**
     * The GoogleAuth instance is captured once, while both callbacks are supplied per call, so
     * each sign-in screen gets a controller wired to its own callbacks.
     */
    fun provideGooglePlusController(
        googleAuth: GoogleAuth
    ): (googleSignInCallback: GoogleSignInCallback, socialSignInResultCallback: SocialSignInResultCallback) -> GoogleSignInController =
        { googleSignInCallback: GoogleSignInCallback, socialSignInResultCallback: SocialSignInResultCallback ->
            GoogleSignInController(googleAuth, googleSignInCallback, socialSignInResultCallback)
        }

    /**
     * Each source receives the Gson Type captured by an anonymous TypeToken subclass plus the
     * entity's simple class name, here "Itinerary"; the list holds exactly one source.
     */
    fun provideItinerarySource(preferencesController: PreferencesControllerInterface, gson: Gson): List<Source<String, Result<Itinerary>>> =
        listOf(
            BookingFlowSource<Itinerary>(
                preferencesController,
                gson,
                object : TypeToken<Itinerary>() {}.type,
                Itinerary::class.java.simpleName
            )
        )

    /**
     * The anonymous TypeToken keeps the List<Traveller> type argument, which Traveller::class.java
     * alone cannot carry because of erasure; the name passed is "Traveller", not a list-specific
     * name.
     */
    fun provideTravellersSource(
        preferencesController: PreferencesControllerInterface,
        gson: Gson
    ): List<Source<String, Result<List<Traveller>>>> =
        listOf(
            BookingFlowSource<List<Traveller>>(
                preferencesController,
                gson,
                object : TypeToken<List<Traveller>>() {}.type,
                Traveller::class.java.simpleName
            )
        )

    /**
     * Same pattern as the travellers source, with the type List<TravellerRequiredFields> and the
     * name "TravellerRequiredFields".
     */
    fun provideTravellersInformationSource(
        preferencesController: PreferencesControllerInterface,
        gson: Gson
    ): List<Source<String, Result<List<TravellerRequiredFields>>>> =
        listOf(
            BookingFlowSource<List<TravellerRequiredFields>>(
                preferencesController,
                gson,
                object : TypeToken<List<TravellerRequiredFields>>() {}.type,
                TravellerRequiredFields::class.java.simpleName
            )
        )

    fun provideMembershipPerksSources(preferencesController: PreferencesControllerInterface, gson: Gson): List<Source<String, Result<MembershipPerks>>> =
        listOf(
            BookingFlowSource<MembershipPerks>(
                preferencesController,
                gson,
                object : TypeToken<MembershipPerks>() {}.type,
                MembershipPerks::class.java.simpleName
            )
        )

    fun provideSearchSources(
        preferencesController: PreferencesControllerInterface,
        gson: Gson
    ): List<Source<String, Result<Search>>> =
        listOf(
            BookingFlowSource<Search>(
                preferencesController,
                gson,
                object : TypeToken<Search>() {}.type,
                Search::class.java.simpleName
            )
        )

    fun provideMembershipReceiverSources(
        preferencesController: PreferencesControllerInterface,
        gson: Gson
    ): List<Source<String, Result<MembershipReceiver>>> =
        listOf(
            BookingFlowSource<MembershipReceiver>(
                preferencesController,
                gson,
                object : TypeToken<MembershipReceiver>() {}.type,
                MembershipReceiver::class.java.simpleName
            )
        )

    /**
     * Needs no injected dependency, so the factory only forwards the two callbacks given at call
     * time into a new FacebookController.
     */
    fun provideFacebookController(): (facebookSignInCallback: FacebookSignInCallback, socialSignInResultCallback: SocialSignInResultCallback) -> FacebookController =
        { facebookSignInCallback: FacebookSignInCallback, socialSignInResultCallback: SocialSignInResultCallback ->
            FacebookController(facebookSignInCallback, socialSignInResultCallback)
        }
}
