/*
 * Lists every collaborator the trip-details feature takes from the rest of the app, as provider
 * methods that an outside implementer must fill in. Most methods take no arguments. Those needing
 * a Context or Activity receive it from the caller, so the result can depend on that screen.
 * Several return plain Kotlin function types instead of interfaces, which callers invoke directly.
 * The two coroutine dispatchers share one type and differ only by method name.
 */
package com.caltarix.mytripdetails.di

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
import com.caltarix.drawer.domain.usecase.GetNumberOfDrawersUseCase
import com.caltarix.flightdetails.api.domain.FlightDetailsPageModel
import com.caltarix.mytripdetails.api.mytripdetailswidget.MyTripDetailsWidgetFactory
import com.caltarix.mytripdetails.data.resource.MyTripDetailsResourceProvider
import com.caltarix.mytripdetails.domain.adapter.GetLastBookingUpdateInterface
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.mytripdetails.presentation.xsell.mapper.BookingCalendarMapper
import com.caltarix.qualtrics.QualtricsController
import com.caltarix.timeline.api.domain.timeline.TimelineAvailabilityApi
import com.caltarix.timeline.api.domain.tracker.WidgetsTracker
import com.caltarix.tracking.TrackerManager
import com.caltarix.ui.image.advertisingdynamicimages.AdvertisingDynamicImageProviding
import com.caltarix.ui.widgets.flightitinerary.GetSegmentTypeBuilderInterface

import kotlinx.coroutines.CoroutineDispatcher

interface MyTripsDetailDependencies {
    fun provideTrackerController(): TrackerController
    fun provideDateHelperInterface(): DateHelperInterface
    fun provideGetStoredBookingInteractor(): GetStoredBookingInteractor
    fun provideTripDetailsWidgetsTracker(): WidgetsTracker
    /**
     * Takes a Context, unlike most providers here, so the mapper can be built against the caller's
     * context.
     */
    fun providesDpDetailsBookingUIMapper(context: Context): DpDetailBookingMapper
    fun providePreferencesController(): PreferencesControllerInterface
    fun provideGetLocalizables(): GetLocalizablesInterface
    fun provideExposedGetNumberOfDrawersInteractor(): GetNumberOfDrawersUseCase
    fun provideAbTestController(): ABTestController
    fun provideGetLastBookingUpdateInteractor(): GetLastBookingUpdateInterface
    fun provideInAppReviewFlightInteractor(): CheckDisplayInAppReviewForFlightBookingInteractor
    fun provideIsPrimeDataSource(): ExposedIsPrimeSharedPreferenceDataSource
    fun provideMyTripsDetailsResourceProvider(): MyTripDetailsResourceProvider
    fun provideDurationFormatter(): DurationFormatter
    /**
     * The returned function receives a trip id and returns Unit, so callers get no result to
     * check.
     */
    fun providesSavePrimeCD50Interactor(): (tripId: String) -> Unit
    fun providesPrimeReactivationSelectorPage(activity: Activity): Page<String>
    /**
     * The returned function maps one Boolean to another. The meaning of its input is left to the
     * implementer.
     */
    fun providePrimeReactivationSelectorVisibilityInteractor(): (Boolean) -> Boolean
    /**
     * A suspend function type, so it can only be invoked from a coroutine or another suspend
     * function. It receives whether loading succeeded.
     */
    fun providesPrimeReactivationSelectorTrackerOnLoad(): suspend (isSuccess: Boolean) -> Unit
    /**
     * Built from a Context; callers invoke the returned predicate with no arguments each time they
     * need the answer.
     */
    fun provideShowMyTripsDetailsNotificationsAlertInteractor(context: Context): () -> Boolean
    fun provideStatusResourcesProvider(): ResourcesProvider
    /**
     * A store of String keys mapped to Double values.
     */
    fun provideEmergingLayerVisitStore(): Store<Map<String, Double>>
    fun providePermissionsHelperInterface(): PermissionsHelperInterface
    fun provideWebViewPageExtras(activity: Activity): Page<WebViewPageModel>
    fun provideQualtricsController(): QualtricsController
    fun provideSessionController(): SessionController
    fun provideGson(): Gson
    fun provideCipher(): Cipher
    /**
     * The factory gets a callback rather than a finished page. From a Booking, a String and a
     * touch-point type, the caller decides which AutoPage<String> it returns.
     */
    fun provideBoardingPassWidget(
        widgetName: String,
        autoPageProvider: (Booking, String, CheckInPrimeAcquisitionNagTouchPointType) -> AutoPage<String>
    ): MyTripDetailsWidgetFactory

    /**
     * Returns the same factory type as the boarding-pass provider, so only the method chosen tells
     * the two apart.
     */
    fun providePersonalRecommendationWidget(
        seatMapWidgetName: String
    ): MyTripDetailsWidgetFactory

    fun provideGetBookingInteractor(): GetBookingInteractor
    fun provideConfigurationInjector(): ConfigurationInjector
    fun provideBookingMessagesFacade(): BookingMessagesFacade
    fun provideFlightDetailsPage(activity: Activity): Page<FlightDetailsPageModel>
    fun provideSegmentTypeBuilderInterface(): GetSegmentTypeBuilderInterface
    fun provideBookingCalendarMapper(): BookingCalendarMapper
    fun provideAdvertisingDynamicImageProvider(): AdvertisingDynamicImageProviding
    fun provideTrackerManager(): TrackerManager
    fun provideExposedClearCheckInDataInteractorAdapter(): ExposedClearCheckInDataInteractor
    fun provideVirtualEmailPage(context: Context): Page<VirtualEmailPageNavigationModel>
    fun provideCarsAutoPage(activity: Activity): AutoPage<CarParams>
    fun provideHotelsAutoPage(activity: Activity): AutoPage<String>
    fun provideHotelsUrlBuilder(): AccommodationFunnelUrlBuilder
    fun provideGetAccommodationSaveAmountInteractor(): GetAccommodationSaveAmountInteractor
    /**
     * The parameter is named context but typed Activity, so an application Context cannot be
     * passed.
     */
    fun provideCalendarHelper(context: Activity): CalendarHelperInterface
    /**
     * The returned function takes a ViewGroup and a String and returns nothing.
     */
    fun provideFastTrackAdapter(): (ViewGroup, String) -> Unit
    /**
     * Despite the Boolean-sounding name, this returns a TimelineAvailabilityApi object that
     * callers query.
     */
    fun provideIsFastTrackWidgetEnabledInTimeline(): TimelineAvailabilityApi
    /**
     * The IO and main dispatchers share one type. Calling the wrong provider compiles fine and
     * only changes which threads the work runs on.
     */
    fun provideIoDispatcher(): CoroutineDispatcher
    fun provideMainDispatcher(): CoroutineDispatcher
}
