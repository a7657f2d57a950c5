/*
 * Adapts the app's object graph to the dependency contract that the trip details feature declares,
 * so the feature can get its collaborators without touching the graph directly. Almost every
 * method forwards to a provider on the general Injector. Prime reactivation pieces come from
 * PrimeInjector, booking messages from IncidentsCoreComponent, and the booking fetch interactor
 * from CommonDomainComponent. The class keeps no state beyond the five references it is built
 * with. Whether a returned object is shared or new is decided by the provider it forwards to,
 * except for the booking UI mapper, which is built here on every call.
 */
package com.caltarix.injector.dependencies

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.google.gson.Gson
import com.caltarix.accommodation.api.common.GetAccommodationSaveAmountInteractor
import com.caltarix.common.WebViewPageModel
import com.caltarix.data.helpers.PermissionsHelperInterface
import com.caltarix.domain.accommodation.AccommodationFunnelUrlBuilder
import com.caltarix.domain.adapter.ExposedClearCheckInDataInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.booking.interactor.GetBookingInteractor
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.checkin.CheckInPrimeAcquisitionNagTouchPointType
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.deeplinks.CarParams
import com.caltarix.domain.di.ConfigurationInjector
import com.caltarix.domain.di.bridge.CommonDomainComponent
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.inappreview.CheckDisplayInAppReviewForFlightBookingInteractor
import com.caltarix.domain.incidents.BookingMessagesFacade
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.repositories.prime.ExposedIsPrimeSharedPreferenceDataSource
import com.caltarix.domain.security.Cipher
import com.caltarix.domain.utils.CalendarHelperInterface
import com.caltarix.domain.utils.DurationFormatter
import com.caltarix.domain.virtualemail.VirtualEmailPageNavigationModel
import com.caltarix.dpdetails.view.mapper.DpDetailBookingMapper
import com.caltarix.dpdetails.view.mapper.DpDetailBookingMapperImpl
import com.caltarix.drawer.domain.usecase.GetNumberOfDrawersUseCase
import com.caltarix.flightdetails.api.domain.FlightDetailsPageModel
import com.caltarix.incidents.core.di.IncidentsCoreComponent
import com.caltarix.injector.Injector
import com.caltarix.mytripdetails.api.mytripdetailswidget.MyTripDetailsWidgetFactory
import com.caltarix.mytripdetails.data.resource.MyTripDetailsResourceProvider
import com.caltarix.mytripdetails.di.MyTripsDetailDependencies
import com.caltarix.mytripdetails.domain.adapter.GetLastBookingUpdateInterface
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.mytripdetails.presentation.xsell.mapper.BookingCalendarMapper
import com.caltarix.prime.di.PrimeInjector
import com.caltarix.qualtrics.QualtricsController
import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker
import com.caltarix.tracking.TrackerManager
import com.caltarix.ui.image.advertisingdynamicimages.AdvertisingDynamicImageProviding
import com.caltarix.ui.widgets.flightitinerary.GetSegmentTypeBuilderInterface

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the five sources passed in at construction and never replaces them. The segment type
 * builder is given as a ready instance rather than looked up through the injector.
 */
class MyTripDetailsDependenciesImpl(
    private val getSegmentTypeBuilderInterface: GetSegmentTypeBuilderInterface,
    private val injector: Injector,
    private val primeInjector: PrimeInjector,
    private val incidentsCoreComponent: IncidentsCoreComponent,
    private val commonDomainComponent: CommonDomainComponent
) : MyTripsDetailDependencies {

    override fun provideAbTestController(): ABTestController {
        return injector.provideABTestController()
    }

    override fun provideGetLocalizables(): GetLocalizablesInterface {
        return injector.provideGetLocalizables()
    }

    override fun provideDurationFormatter(): DurationFormatter {
        return injector.provideDurationFormatter()
    }

    /**
     * The contract method and the injector method have different names but return the same
     * DateHelperInterface type, so the call is forwarded unchanged.
     */
    override fun provideDateHelperInterface(): DateHelperInterface {
        return injector.provideDateHelper()
    }

    override fun provideTrackerController(): TrackerController {
        return injector.provideTrackerController()
    }

    override fun provideBookingCalendarMapper(): BookingCalendarMapper {
        return injector.provideBookingCalendarMapper()
    }

    override fun provideCarsAutoPage(activity: Activity): AutoPage<CarParams> {
        return injector.provideCarsAutoPage(activity)
    }

    override fun provideHotelsAutoPage(activity: Activity): AutoPage<String> {
        return injector.provideHotelsAutoPage(activity)
    }

    override fun providePermissionsHelperInterface(): PermissionsHelperInterface {
        // The contract asks for the helper interface, and the injector fills it with what it calls
        // its permissions helper adapter.
        return injector.providePermissionsHelperAdapter()
    }

    override fun provideFlightDetailsPage(activity: Activity): Page<FlightDetailsPageModel> {
        return injector.provideFlightDetailsPage(activity)
    }

    override fun provideStatusResourcesProvider(): ResourcesProvider {
        // The contract's status resources come from the injector's trip status resources provider.
        return injector.provideTripStatusResourcesProvider()
    }

    override fun provideGetLastBookingUpdateInteractor(): GetLastBookingUpdateInterface {
        // The last booking update contract is met by the injector's last update adapter.
        return injector.provideLastUpdateAdapter()
    }

    override fun provideWebViewPageExtras(activity: Activity): Page<WebViewPageModel> {
        // Returns the injector's web view page variant that takes extras, typed by
        // WebViewPageModel.
        return injector.provideWebViewPageWithExtras(activity)
    }

    /**
     * Reads the injector's property on each call and caches nothing here, so a later change to
     * that property is seen by the next caller.
     */
    override fun provideConfigurationInjector(): ConfigurationInjector = injector.configurationInjector

    /**
     * Returns the constructor argument itself, so every call gives the same instance.
     */
    override fun provideSegmentTypeBuilderInterface(): GetSegmentTypeBuilderInterface {
        return getSegmentTypeBuilderInterface
    }

    override fun provideCalendarHelper(activity: Activity): CalendarHelperInterface {
        return injector.provideCalendarHelper(activity)
    }

    /**
     * Goes through the notifications sub-injector. The returned function takes no arguments, so
     * the context has to be supplied here when the function is built.
     */
    override fun provideShowMyTripsDetailsNotificationsAlertInteractor(context: Context): () -> Boolean {
        return injector.getNotificationsInjector().provideShowMyTripsDetailsNotificationsAlertInteractor(context)
    }

    override fun provideCipher(): Cipher {
        // The feature only sees the Cipher type, and the injector chooses its Base64 cipher to
        // fill it.
        return injector.provideBase64Cipher()
    }

    override fun providePreferencesController(): PreferencesControllerInterface {
        return injector.providePreferencesController()
    }

    override fun provideGson(): Gson {
        // Gson, the tracker manager and the prime data source below all come through the data
        // sub-injector rather than the top-level injector.
        return injector.getDataInjector().provideGson()
    }

    override fun provideTrackerManager(): TrackerManager {
        return injector.getDataInjector().provideTrackerManager()
    }

    override fun provideSessionController(): SessionController {
        return injector.provideSessionController()
    }

    override fun provideIsPrimeDataSource(): ExposedIsPrimeSharedPreferenceDataSource {
        return injector.getDataInjector().provideIsPrimeSharedPreferenceDataSourceAdapter()
    }

    /**
     * The page factory is passed through untouched. It receives a booking, a string and a check-in
     * prime nag touch point type, and returns an AutoPage keyed by String.
     */
    override fun provideBoardingPassWidget(
        bookingId: String,
        pageFactory: (
            Booking,
            String,
            CheckInPrimeAcquisitionNagTouchPointType
        ) -> AutoPage<String>
    ): MyTripDetailsWidgetFactory {
        return injector.provideBoardingPassWidget(bookingId, pageFactory)
    }

    /**
     * The store holds a map from String keys to Double values. Its reads and writes are defined by
     * the injector's store, not here.
     */
    override fun provideEmergingLayerVisitStore(): Store<Map<String, Double>> {
        return injector.provideEmergingLayerVisitStore()
    }

    override fun provideQualtricsController(): QualtricsController {
        return injector.provideQualtricsController()
    }

    override fun provideMyTripsDetailsResourceProvider(): MyTripDetailsResourceProvider {
        return injector.provideMyTripsDetailsResourceProvider()
    }

    override fun provideHotelsUrlBuilder(): AccommodationFunnelUrlBuilder {
        return injector.provideHotelsUrlBuilder()
    }

    override fun provideGetStoredBookingInteractor(): GetStoredBookingInteractor {
        // Stored bookings come from the injector, while the booking interactor below comes from
        // CommonDomainComponent, so the two lookups use different sources.
        return injector.provideDomainGetStoredBookingInteractor()
    }

    override fun provideGetBookingInteractor(): GetBookingInteractor {
        return commonDomainComponent.getBookingInteractor()
    }

    /**
     * The main and IO dispatchers are separate injector calls. Callers choose which one to run on,
     * and nothing here switches threads.
     */
    override fun provideMainDispatcher(): CoroutineDispatcher {
        return injector.provideMainDispatcher()
    }

    override fun provideIoDispatcher(): CoroutineDispatcher {
        return injector.provideIODispatcher()
    }

    /**
     * Returns a function that takes a ViewGroup and a String and returns Unit, so the feature can
     * call into fast track code without depending on its types.
     */
    override fun provideFastTrackAdapter(): (ViewGroup, String) -> Unit {
        return injector.provideFastTrackAdapter()
    }

    override fun provideVirtualEmailPage(context: Context): Page<VirtualEmailPageNavigationModel> {
        return injector.provideVirtualEmailPage(context)
    }

    /**
     * Builds a new mapper on every call from the localizables and date helper, plus the
     * application context. Passing applicationContext instead of the given context means the
     * mapper keeps no reference to an Activity that is passed in.
     */
    override fun providesDpDetailsBookingUIMapper(context: Context): DpDetailBookingMapper {
        return DpDetailBookingMapperImpl(
            injector.provideGetLocalizables(),
            injector.provideDateHelper(),
            context.applicationContext
        )
    }

    override fun provideAdvertisingDynamicImageProvider(): AdvertisingDynamicImageProviding {
        return injector.provideAdvertisingImageLoadingProviding()
    }

    /**
     * Returns a function from Boolean to Boolean provided by PrimeInjector. What the input and
     * result mean is defined there.
     */
    override fun providePrimeReactivationSelectorVisibilityInteractor(): (Boolean) -> Boolean {
        return primeInjector.providePrimeReactivationSelectorVisibilityInteractor()
    }

    /**
     * The page and the tracker below also come from PrimeInjector, so every prime reactivation
     * selector dependency comes from that one source.
     */
    override fun providesPrimeReactivationSelectorPage(activity: Activity): Page<String> {
        return primeInjector.providePrimeReactivationSelectorPage(activity)
    }

    override fun provideTripDetailsWidgetsTracker(): WidgetsTracker {
        return injector.provideTripDetailsWidgetsTracker()
    }

    /**
     * The tracker is a suspend function, so callers must invoke it from a coroutine.
     */
    override fun providesPrimeReactivationSelectorTrackerOnLoad(): suspend (Boolean) -> Unit {
        return primeInjector.providePrimeReactivationSelectorTrackerOnLoad()
    }

    /**
     * Returns a function that takes a String and returns Unit, taken from PrimeInjector as it
     * stands.
     */
    override fun providesSavePrimeCD50Interactor(): (String) -> Unit {
        return primeInjector.provideSavePrimeCD50Interactor()
    }

    override fun providePersonalRecommendationWidget(bookingId: String): MyTripDetailsWidgetFactory {
        return injector.providePersonalRecommendationWidget(bookingId)
    }

    /**
     * The contract method says messages, but the incidents component's method uses the singular
     * message form. Both return a BookingMessagesFacade.
     */
    override fun provideBookingMessagesFacade(): BookingMessagesFacade {
        return incidentsCoreComponent.provideBookingMessageFacade()
    }

    /**
     * The method name describes a fast track check, but the return type is the general
     * TimelineAvailabilityApi that the injector provides.
     */
    override fun provideIsFastTrackWidgetEnabledInTimeline(): TimelineAvailabilityApi {
        return injector.provideIsFastTrackEnabledInTimeline()
    }

    override fun provideInAppReviewFlightInteractor(): CheckDisplayInAppReviewForFlightBookingInteractor {
        return injector.provideInAppReviewFlightInteractor()
    }

    override fun provideExposedGetNumberOfDrawersInteractor(): GetNumberOfDrawersUseCase {
        return injector.provideExposedGetNumberOfDrawersInteractor()
    }

    /**
     * The contract name ends in Adapter, but the injector method does not. Both carry the exposed
     * check-in clearing interactor type.
     */
    override fun provideExposedClearCheckInDataInteractorAdapter(): ExposedClearCheckInDataInteractor {
        return injector.provideExposedClearCheckInDataInteractor()
    }

    override fun provideGetAccommodationSaveAmountInteractor(): GetAccommodationSaveAmountInteractor {
        // Goes through the injector's accommodation Hilt component, a second lookup step before
        // the save amount interactor is returned.
        return injector.provideAccommodationHiltComponent().provideGetAccommodationSaveAmountInteractor()
    }
}
