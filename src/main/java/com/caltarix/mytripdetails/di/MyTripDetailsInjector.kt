/*
 * Assembles the trip details presenter and hands out page, widget and helper factories, all drawn
 * from the injected dependency set. The presenter call wires the view-bound pieces supplied by the
 * caller together with collaborators taken from that set. It also builds a refresh interactor, a
 * widgets sorter and a message painter around pieces the set provides. Every other method forwards
 * straight to the set. No state is kept, so each presenter call constructs a new presenter,
 * sorter, painter and refresh interactor.
 */
package com.caltarix.mytripdetails.di

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.caltarix.data.helpers.PermissionsHelperInterface
import com.caltarix.domain.checkin.CheckInPrimeAcquisitionNagTouchPointType
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.utils.CalendarHelperInterface
import com.caltarix.mytripdetails.api.mytripdetailswidget.MyTripDetailsWidgetFactory
import com.caltarix.mytripdetails.domain.interactor.RefreshBookingIfRequiredInteractor
import com.caltarix.mytripdetails.domain.repository.FeedbackTimestampsRepository
import com.caltarix.mytripdetails.navigation.MyTripDetailsNavigatorInterface
import com.caltarix.mytripdetails.presentation.MyTripDetailsPresenter
import com.caltarix.mytripdetails.presentation.widgetSorting.MyTripDetailsWidgetsSorter
import com.caltarix.mytripdetails.view.details.status.strategies.MessagePainter
import com.caltarix.ui.widgets.messages.MessageUIModel
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the trip details screen's presenter and widgets from the app's dependencies.
 */
class MyTripDetailsInjector(
    private val context: Context,
    private val dependencies: MyTripsDetailDependencies
) {

    /**
     * The caller passes only what belongs to the screen instance: the view, both navigators, the
     * click callback, the scope and the feedback repository. Inside `with(dependencies)` every
     * unqualified provide call resolves on the dependency set.
     */
    fun provideMyTripDetailsPresenter(
        view: MyTripDetailsPresenter.View,
        navigator: MyTripDetailsNavigatorInterface,
        deeplinkActionNavigatorView: MyTripDetailsNavigatorInterface,
        proceedToStatusMessageClick: (MessageUIModel) -> Unit,
        coroutineScope: CoroutineScope,
        feedbackTimestampsRepository: FeedbackTimestampsRepository
    ): MyTripDetailsPresenter = with(dependencies) {
        // The drawer-count interactor and the accommodation mapper are fetched once here and
        // captured by the lambdas below. The presenter's calls on every render therefore reuse
        // these two objects instead of asking the dependency set again.
        val numberOfDrawers = provideExposedGetNumberOfDrawersInteractor()
        // This is the only place the injector's context is used.
        val dpDetailsMapper = providesDpDetailsBookingUIMapper(context)
        // The refresh interactor gets its own `provideGetBookingInteractor()` call rather than the
        // presenter's `getBookingInteractor` argument. Whether the two are one instance depends on
        // what the provider returns.
        MyTripDetailsPresenter(
            view = view,
            navigator = navigator,
            deeplinkActionNavigatorView = deeplinkActionNavigatorView,
            proceedToStatusMessageClick = proceedToStatusMessageClick,
            coroutineScope = coroutineScope,
            feedbackTimestampsRepository = feedbackTimestampsRepository,
            getStoredBookingInteractor = provideGetStoredBookingInteractor(),
            getBookingInteractor = provideGetBookingInteractor(),
            refreshBookingIfRequiredInteractor = RefreshBookingIfRequiredInteractor(
                provideGetBookingInteractor(),
                providePreferencesController()
            ),
            widgetsSorter = MyTripDetailsWidgetsSorter(provideTripDetailsWidgetsTracker(), provideIsFastTrackWidgetEnabledInTimeline()),
            bookingCalendarMapper = provideBookingCalendarMapper(),
            messagePainter = MessagePainter(provideStatusResourcesProvider()),
            localizables = provideGetLocalizables(),
            trackerController = provideTrackerController(),
            dateHelper = provideDateHelperInterface(),
            getNumberOfDrawers = { bookingId -> numberOfDrawers(bookingId) },
            dpDetailsBookingMapper = { booking: Booking -> dpDetailsMapper.map(booking) },
            emergingLayerVisitStore = provideEmergingLayerVisitStore(),
            isPrimeReactivationVisible = providePrimeReactivationSelectorVisibilityInteractor()
        )
    }

    /**
     * The caller's activity is forwarded unchanged. The following providers likewise delegate with
     * no added logic.
     */
    fun provideCalendarHelper(activity: Activity): CalendarHelperInterface = dependencies.provideCalendarHelper(activity)

    fun providePermissionsHelperInterface(): PermissionsHelperInterface = dependencies.providePermissionsHelperInterface()

    fun provideFastTrackAdapter(): (ViewGroup, String) -> Unit = dependencies.provideFastTrackAdapter()

    fun providePrimeReactivationSelectorPage(activity: Activity): Page<String> =
        dependencies.providesPrimeReactivationSelectorPage(activity)

    /**
     * The page factory is forwarded as is. The widget uses it to build an `AutoPage` from a
     * booking, a string and a nag touch-point type.
     */
    fun provideBoardingPassWidget(
        bookingId: String,
        pageFactory: (Booking, String, CheckInPrimeAcquisitionNagTouchPointType) -> AutoPage<String>
    ): MyTripDetailsWidgetFactory = dependencies.provideBoardingPassWidget(bookingId, pageFactory)

    fun providePersonalRecommendationWidget(bookingId: String): MyTripDetailsWidgetFactory =
        dependencies.providePersonalRecommendationWidget(bookingId)
}
