/*
 * Runs the trip details screen for one booking. It reads the booking id and origin extras from the
 * launching intent and passes them to a presenter. It then serves as that presenter's view and
 * navigator, filling the header, adding tagged widgets to the cards container and layering status
 * messages over the body whenever the presenter calls back. Hilt injects the page objects and
 * factories into fields, while the presenter, calendar, permission and fast-track helpers are
 * built lazily from an injector the application exposes. Scroll position reaches the drawer deck
 * fragment through a main-thread handler and a listener field they share. Delayed work (emerging
 * layer, survey) runs in the lifecycle coroutine scope, and pausing cancels the pending layer and
 * the idle timer.
 */
package com.caltarix.mytripdetails.view

import android.Manifest
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import com.google.android.material.appbar.AppBarLayout
import com.caltarix.bookingdetails.api.domain.AccommodationBookingDetailsPageModel
import com.caltarix.chatbot.api.domain.model.ChatBotBookingType
import com.caltarix.chatbot.api.domain.model.ChatBotFabScreenType
import com.caltarix.chatbot.api.ui.widget.ChatBotFloatingButton
import com.caltarix.chatbot.api.ui.widget.ChatBotFloatingButtonFactory
import com.caltarix.chatbot.api.ui.widget.scrollattach.attachAppBar
import com.caltarix.chatbot.api.ui.widget.scrollattach.attachScrollView
import com.caltarix.chatbot.api.ui.widget.utils.addChatbotFAB
import com.caltarix.data.helpers.PermissionsHelperInterface
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.checkin.CheckInPrimeAcquisitionNagTouchPointType
import com.caltarix.domain.deeplinks.CheckinModel
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.mytrips.BookingCalendarModel
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.navigation.PageWithResult
import com.caltarix.domain.utils.CalendarHelperInterface
import com.caltarix.dpdetails.view.widgets.DpDetailsBookingUiModel
import com.caltarix.dpdetails.view.widgets.DpDetailsBookingWidgetView
import com.caltarix.drawer.presentation.drawerdeckpage.DrawerDeckPageFragment
import com.caltarix.drawer.presentation.drawerdeckpage.ScrollEventListener
import com.caltarix.flightdetails.api.domain.FlightDetailsPageModel
import com.caltarix.managemybooking.api.domain.BookingSupportAreaPageModel
import com.caltarix.managemybooking.api.domain.BookingSupportAreaPageResult
import com.caltarix.mytripdetails.R
import com.caltarix.mytripdetails.api.feedback.FeedbackWidgetFactory
import com.caltarix.mytripdetails.databinding.FeedbackWidgetContainerBinding
import com.caltarix.mytripdetails.databinding.MyTripsDetailsViewBinding
import com.caltarix.mytripdetails.di.MyTripDetailsInjector
import com.caltarix.mytripdetails.di.MyTripDetailsInjectorProvider
import com.caltarix.mytripdetails.domain.repository.FeedbackTimestampsRepository
import com.caltarix.mytripdetails.navigation.MyTripDetailsNavigatorInterface
import com.caltarix.mytripdetails.presentation.MyTripDetailsPresenter
import com.caltarix.mytripdetails.presentation.cms.Keys
import com.caltarix.mytripdetails.presentation.details.BookingDetailsHeaderUiModel
import com.caltarix.mytripdetails.presentation.details.HeaderState
import com.caltarix.mytripdetails.presentation.emerginglayer.EmergingLayerUiModel
import com.caltarix.mytripdetails.view.emerginglayer.EmergingLayerEventListener
import com.caltarix.mytripdetails.view.utils.addWidgetByTag
import com.caltarix.mytripdetails.view.utils.alphaAnimate
import com.caltarix.mytripdetails.view.utils.handlePermission
import com.caltarix.mytripdetails.view.utils.setColorMatrix
import com.caltarix.mytripdetails.view.utils.setUpDecorWindow
import com.caltarix.mytripdetails.view.utils.setupRefreshLayout
import com.caltarix.notifications.presentation.views.bottomsheetdialog.NotificationsAlertBottomSheetDialog
import com.caltarix.presentation.common.model.ImageBooking
import com.caltarix.presentation.mytrips.ComeFrom
import com.caltarix.prime.postbooking.subscription.api.PrimePostbookingShinyButtonFactory
import com.caltarix.timeline.api.boardingpasswidget.BoardingPassWidgetCallbacks
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.extensions.onEdoBackPressed
import com.caltarix.ui.extensions.showInAppReviewDialog
import com.caltarix.ui.image.BookingImageUtils
import com.caltarix.ui.image.CaltarixImageLoader
import com.caltarix.ui.screencapture.ScreenCapture
import com.caltarix.ui.utils.disableClipping
import com.caltarix.ui.utils.lazyInUi
import com.caltarix.ui.widgets.flightitinerary.SegmentsSummaryContainerView
import com.caltarix.ui.widgets.flightitinerary.model.FlightSegmentUiModel
import com.caltarix.ui.widgets.messages.MessageUIModel
import com.caltarix.ui.widgets.messages.StatusView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Activity whose methods are called by the presenter it creates. Page results, permission results
 * and drawer fragment results are fed back into that presenter, so the screen's logic stays in the
 * presenter and this class only touches views, fragments and navigation.
 */
@AndroidEntryPoint
class MyTripDetailsNavigator : Hilt_MyTripDetailsNavigator(),
    MyTripDetailsNavigatorInterface,
    MyTripDetailsPresenter.View,
    EmergingLayerEventListener,
    BoardingPassWidgetCallbacks {

    /**
     * Null until setUpPresenter reads the intent extra, so anything reading it earlier in onCreate
     * sees null. It is written into the saved state and read back on restore. Where it is turned
     * into text with toString(), a missing id becomes the text "null".
     */
    private var bookingId: String? = null

    /**
     * Builds the auto page for the nag flow. showProductNagsOrCheckInNag passes the check-in URL
     * as the second argument and always uses the DEEP_LINK touch point.
     */
    @Inject
    internal lateinit var productNagsOrCheckInAutoPageFactory: @JvmSuppressWildcards (
        booking: Booking,
        bookingId: String,
        touchPointType: CheckInPrimeAcquisitionNagTouchPointType,
    ) -> AutoPage<String>

    /**
     * Only the BOOKING_UPDATED result matters here; it triggers a booking status refresh in
     * openBookingSupportAreaPage.
     */
    @Inject
    internal lateinit var bookingSupportAreaPage: PageWithResult<BookingSupportAreaPageModel, BookingSupportAreaPageResult>

    @Inject
    internal lateinit var flightDetailsPage: Page<FlightDetailsPageModel>

    @Inject
    internal lateinit var accommodationBookingDetailsPage: Page<AccommodationBookingDetailsPageModel>

    @Inject
    internal lateinit var feedbackWidgetFactory: FeedbackWidgetFactory

    @Inject
    internal lateinit var chatBotFloatingButtonFactory: ChatBotFloatingButtonFactory

    @Inject
    internal lateinit var primePostBookingShinyButtonFactory: PrimePostbookingShinyButtonFactory

    /**
     * Handed to the presenter when the lazy presenter is first built. Field injection must
     * therefore have happened by then, which for a Hilt activity is during super.onCreate.
     */
    @Inject
    internal lateinit var feedbackTimestampsRepository: FeedbackTimestampsRepository

    /**
     * Inflated on first access; setContentView in onCreate is that first use, so every later
     * binding read gets the same view tree.
     */
    private val binding: MyTripsDetailsViewBinding by lazyInUi { MyTripsDetailsViewBinding.inflate(layoutInflater) }

    /**
     * The application object must implement MyTripDetailsInjectorProvider; any other application
     * class makes this cast throw on first use.
     */
    private val injector: MyTripDetailsInjector by lazyInUi {
        (applicationContext as MyTripDetailsInjectorProvider).myTripsDetailsInjector
    }

    private val calendarHelper: CalendarHelperInterface by lazyInUi {
        injector.provideCalendarHelper(this)
    }

    /**
     * The activity is passed as view, navigator and deeplink view. The status-message lambda calls
     * back into presenter itself, which works because it only runs after this lazy value has been
     * assigned. The lifecycle coroutine scope ties presenter work to the activity's lifetime.
     */
    private val presenter: MyTripDetailsPresenter by lazyInUi {
        injector.provideMyTripDetailsPresenter(
            this,
            navigator = this,
            deeplinkActionNavigatorView = this,
            proceedToStatusMessageClick = {
                presenter.onStatusMessageClicked(it)
            },
            coroutineScope = lifecycle.coroutineScope,
            feedbackTimestampsRepository = feedbackTimestampsRepository
        )
    }
    private val permissionsHelper: PermissionsHelperInterface by lazyInUi {
        injector.providePermissionsHelperInterface()
    }
    /**
     * Function from the injector that adds the fast-track content into the given parent for a
     * booking id; showFastTrackWidget calls it with the cards container.
     */
    private val fastTrackAdapter: (parent: ViewGroup, bookingId: String) -> Unit by lazyInUi {
        injector.provideFastTrackAdapter()
    }

    @Inject
    internal lateinit var localizables: GetLocalizablesInterface

    @Inject
    internal lateinit var imageLoader: CaltarixImageLoader<ImageView>

    /**
     * Created once and reused, so show and hide calls always act on the same dialog instance.
     */
    private val notificationsAlertBottomSheetDialog: NotificationsAlertBottomSheetDialog by lazyInUi {
        NotificationsAlertBottomSheetDialog(context = this)
    }
    /**
     * Holds the one pending emerging-layer launch, so a new request or onPause can cancel it
     * before it fires.
     */
    private var emergingLayerJob: Job? = null
    /**
     * Set only after the drawer deck fragment is committed and found, and only if it implements
     * ScrollEventListener; while null, the scroll callbacks are skipped.
     */
    private var scrollEventListener: ScrollEventListener? = null
    /**
     * Used only for the scroll idle timer. removeCallbacksAndMessages(null) clears everything
     * posted to it, which is how the timer is reset.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Order matters: the content view must exist before views are set up, and setUpPresenter must
     * run before setupChatBotFab because the FAB reads bookingId. The enter transition stays
     * postponed until showHelpView resumes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportPostponeEnterTransition()
        setContentView(binding.root)
        setupViews()
        setUpPresenter()
        // System back is routed to the presenter, which decides whether to leave the screen.
        onEdoBackPressed { presenter.onNavigateBack() }
        setupChatBotFab()
        setupScrollViewListener()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * Reserves 13% of the root height for each drawer, on top of a default margin. Example: root
     * height 2000 px with 2 drawers gives (2000 × 2 × 0.13) = 520 px plus the default dimension.
     * Before layout the height is 0, so only the default would be added; this is why showDrawer
     * waits for layout.
     */
    private fun getAdditionalBottomMargin(numberOfDrawers: Int): Int {
        val height = binding.root.height
        val drawerHeight = (height * numberOfDrawers * 0.13).toInt()
        val defaultMargin = resources.getDimension(R.dimen.common_size_six).toInt()
        return defaultMargin + drawerHeight
    }

    /**
     * Pushes the body up by the drawer margin and adds the drawer deck fragment under a fixed tag.
     * If the fragment transaction throws, the container is hidden instead.
     */
    @SuppressLint("CommitTransaction")
    override fun showDrawer(numberOfDrawers: Int, bookingId: String) {
        with(binding) {
            // Clears the container's views from any earlier call before the fragment is added
            // again.
            deckContainer.removeAllViews()
            val rootView = binding.root
            // The margin depends on the root height, so when the root has not been measured yet or
            // a layout is pending, the work waits for the next layout pass.
            if (!rootView.isLaidOut || rootView.isLayoutRequested) {
                rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // One-shot listener: it removes itself at once, so later layouts do not
                        // add the fragment again.
                        rootView.removeOnLayoutChangeListener(this)

                        (binding.body.layoutParams as ViewGroup.MarginLayoutParams).run {
                            bottomMargin = getAdditionalBottomMargin(numberOfDrawers)
                            binding.body.layoutParams = this
                        }

                        val drawerDeckFragment = DrawerDeckPageFragment.newInstance(bookingId)

                        // Any exception from the commit or lookup is caught here and hidden by
                        // onFailure rather than crashing the screen.
                        runCatching {
                            // The synchronous commit makes the fragment findable by tag straight
                            // away, which the listener lookup just below depends on.
                            supportFragmentManager
                                .beginTransaction()
                                .add(binding.deckContainer.id, drawerDeckFragment, DRAWER_DECK_FRAGMENT_TAG)
                                .commitNowAllowingStateLoss()
                            binding.deckContainer.visibility = View.VISIBLE
                            scrollEventListener = supportFragmentManager.findFragmentByTag(DRAWER_DECK_FRAGMENT_TAG) as? ScrollEventListener
                        }.onFailure {
                            binding.deckContainer.visibility = View.GONE
                        }
                    }
                })
            } else {
                (binding.body.layoutParams as ViewGroup.MarginLayoutParams).run {
                    bottomMargin = getAdditionalBottomMargin(numberOfDrawers)
                    binding.body.layoutParams = this
                }

                val drawerDeckFragment = DrawerDeckPageFragment.newInstance(bookingId)
                runCatching {
                    supportFragmentManager
                        .beginTransaction()
                        .add(binding.deckContainer.id, drawerDeckFragment, DRAWER_DECK_FRAGMENT_TAG)
                        .commitNowAllowingStateLoss()
                    binding.deckContainer.visibility = View.VISIBLE
                    scrollEventListener = supportFragmentManager.findFragmentByTag(DRAWER_DECK_FRAGMENT_TAG) as? ScrollEventListener
                }.onFailure {
                    binding.deckContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Does nothing when no drawer deck fragment of that type is attached.
     */
    override fun closeDrawer() {
        (supportFragmentManager.findFragmentByTag(DRAWER_DECK_FRAGMENT_TAG) as? DrawerDeckPageFragment)?.closeDrawer()
    }

    /**
     * From Android 13 on, the typed getSerializableExtra overload is used; older versions cast, so
     * a wrong type becomes null. comeFrom must be set before the first load so the presenter knows
     * the origin when loading. A missing booking_id extra reaches the presenter as the text
     * "null".
     */
    private fun setUpPresenter() {
        val comeFrom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("come_from", ComeFrom::class.java)
        } else {
            intent.getSerializableExtra("come_from") as? ComeFrom
        }
        val checkinModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("CHECKIN_FUNNEL", CheckinModel::class.java)
        } else {
            intent.getSerializableExtra("CHECKIN_FUNNEL") as? CheckinModel
        }
        presenter.setComeFrom(comeFrom)
        bookingId = intent.getStringExtra("booking_id")
        presenter.onFirstLoad(bookingId.toString())
        presenter.loadViewInfo(bookingId.toString(), checkinModel)
    }

    /**
     * Only the origin is read from the new intent. The activity's intent property is not replaced
     * here, so later reads of intent still see the original booking id.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val comeFrom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("come_from", ComeFrom::class.java)
        } else {
            intent.getSerializableExtra("come_from") as? ComeFrom
        }
        presenter.onBackOnView()
        presenter.setComeFrom(comeFrom)
    }

    /**
     * Header buttons only forward clicks to the presenter.
     */
    private fun setupViews() {
        window.setUpDecorWindow()
        binding.btDetails.setOnClickListener { presenter.handleFlightDetailsClick() }
        binding.btManage.setOnClickListener { presenter.handleManageMyBookingClick() }
        binding.btCalendar.setOnClickListener { presenter.handleAddToCalendarClick() }
        // The CHANGING transition type animates size changes as widgets are added or removed. This
        // relies on the containers already having a LayoutTransition from the layout.
        binding.cardsContainer.apply {
            disableClipping()
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }
        binding.body.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        setupToolbar()
    }

    /**
     * The FAB is always created for the trip details screen with the FLIGHT booking type. A
     * missing booking id becomes an empty string here.
     */
    private fun setupChatBotFab() {
        val fab: ChatBotFloatingButton = chatBotFloatingButtonFactory.create(ChatBotFabScreenType.TripDetails, ChatBotBookingType.FLIGHT)
        fab.bookingId = bookingId.orEmpty()
        binding.fabContainer.addChatbotFAB(supportFragmentManager, fab)
        // Attached to both the scroll view and the app bar so the button can react to either
        // moving.
        fab.attachScrollView(binding.scrollView)
        fab.attachAppBar(binding.appBarLayout)
    }

    /**
     * Reaching the bottom notifies the drawer deck at once and cancels the idle timer. Any other
     * scroll restarts the idle timer.
     */
    private fun setupScrollViewListener() {
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { scrollView, _, _, _, _ ->
                if (isScrollViewAtBottom(scrollView)) {
                    scrollEventListener?.onParentScrollToBottom()
                    handler.removeCallbacksAndMessages(null)
                } else {
                    handleScrollState()
                }
            }
        )
    }

    private fun isScrollViewAtBottom(scrollView: NestedScrollView): Boolean {
        // False from canScrollVertically(1) means the content cannot move further down, so the
        // view is at its bottom.
        return !scrollView.canScrollVertically(1)
    }

    /**
     * Debounce: each scroll event cancels and reposts, so the callback fires only after 3000 ms
     * without scrolling. Example: events at 0, 500 and 1000 ms give one callback at 4000 ms.
     */
    private fun handleScrollState() {
        handler.removeCallbacksAndMessages(null)

        // Start a new 3-second timer
        handler.postDelayed(
            {
                scrollEventListener?.onParentScrollIdleForThreeSeconds()
            },
            3000L
        )
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Sets the title to a single space until the offset listener supplies the real one through
     * getHeaderTitle.
     */
    private fun configureTitleHeaderWhenScroll(title: String?) {
        binding.collapsingToolbarLayout.title = " "
        binding.appBarLayout.addOnOffsetChangedListener(
            addAlphaOffsetChangedListener(
                { isCollapsed -> collapseToolbarStateChanged(isCollapsed, title) },
                { alphaMultiplier -> onAlphaMultiplierChanged(alphaMultiplier) }
            )
        )
    }

    /**
     * The collapsed state picks which title getHeaderTitle returns for the given label.
     */
    private fun collapseToolbarStateChanged(isCollapsed: Boolean, title: String?) {
        binding.collapsingToolbarLayout.title = getHeaderTitle(isCollapsed, title)
    }

    /**
     * One multiplier fades the label, dates, passenger count and all three header buttons together
     * as the app bar collapses.
     */
    private fun onAlphaMultiplierChanged(alphaMultiplier: Float) {
        binding.apply {
            bookingTripOriginDestinationLabelTV.alpha = alphaMultiplier
            outboundDateContainer.alpha = alphaMultiplier
            paxCounter.alpha = alphaMultiplier
            btDetails.alpha = alphaMultiplier
            btManage.alpha = alphaMultiplier
            btCalendar.alpha = alphaMultiplier
        }
    }

    /**
     * Past and failed bookings get a colour matrix on the city image before the image loads.
     */
    private fun setupBookingImage(booking: ImageBooking) {
        with(binding) {
            if (booking.isPastBooking || booking.isFailedBooking) {
                ivImgCity.setColorMatrix()
            }
            BookingImageUtils.loadBookingImage(this@MyTripDetailsNavigator, imageLoader, ivImgCity, booking, false)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showHeader(headerUiModel: BookingDetailsHeaderUiModel) {
        with(binding) {
            setupBookingImage(headerUiModel.imageBooking)
            bookingTripOriginDestinationLabelTV.text = headerUiModel.originDestinationLabel
            configureTitleHeaderWhenScroll(headerUiModel.originDestinationLabel)
            showHeaderStatus(headerUiModel.state)
            paxCounter.text = headerUiModel.passengers.toString()
            outboundInboundDate.text = getOutboundInboundDateText(
                outboundDate = headerUiModel.outboundDate,
                inboundDate = headerUiModel.inboundDate,
                isOneWay = headerUiModel.isOneWay
            )
            initHeaderButtons(headerUiModel)
        }
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the progress view keeps its space in the layout.
     */
    override fun showLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progress.visibility = View.INVISIBLE
    }

    override fun clearContainer() {
        binding.cardsContainer.removeAllViews()
    }

    override fun showEmergingLayer(
        bookingId: String,
        emergingLayerType: EmergingLayerUiModel.EmergingLayerType,
    ) {
        // Shown after WAIT_TO_SHOW. onPause cancels the job, so the layer appears only if the
        // screen stays in front that long; a new request restarts the wait.
        emergingLayerJob?.cancel()
        emergingLayerJob = lifecycle.coroutineScope.launch {
            delay(WAIT_TO_SHOW)
            // Reached only if the 3000 ms delay finished without cancellation.
            navigateToEmergingLayer(emergingLayerType, bookingId)
        }
    }

    /**
     * Refreshes only the title behaviour and the buttons. The image, status, passenger count and
     * dates set by showHeader stay as they are.
     */
    override fun updateHeader(headerUiModel: BookingDetailsHeaderUiModel) {
        configureTitleHeaderWhenScroll(headerUiModel.originDestinationLabel)
        initHeaderButtons(headerUiModel)
    }

    /**
     * The status text key, colour and visibility are all derived from the same HeaderState.
     */
    private fun showHeaderStatus(state: HeaderState) {
        with(binding) {
            val labelText = localizables.getString(getTextKey(state))
            val labelTextColor = ContextCompat.getColor(this@MyTripDetailsNavigator, state.getStateColor(this@MyTripDetailsNavigator))
            bookingHeaderStatus.text = labelText
            bookingHeaderStatus.visibility = getVisibility(state)
            bookingHeaderStatus.setTextColor(labelTextColor)
        }
    }

    /**
     * Posted so it runs after pending layout. Message i is inserted at child index i, so the
     * messages sit before the body's existing children in list order. The scroll view and cards
     * container are then offset and raised above the message layers.
     */
    override fun showBookingStatusMessages(messages: List<MessageUIModel>) {
        val baseValue = resources.getDimensionPixelSize(R.dimen.mytrip_details_layers_base_elevation)
        val absoluteValue = resources.getDimensionPixelSize(R.dimen.mytrip_details_layers_overlapping)
        with(binding.body) {
            post {
                messages.forEachIndexed { index, message ->
                    addView(createMessageLayer(this, index, baseValue, message, absoluteValue), index)
                }
                fitScrollViewLayer(absoluteValue)
                fitCardsContainerLayer(messages, absoluteValue, baseValue)
            }
        }
    }

    /**
     * The accommodation widget forwards its click to the presenter and is added under its own tag.
     */
    override fun showAccommodation(dpDetailsBookingUIModel: DpDetailsBookingUiModel) {
        val accommodationWidget = DpDetailsBookingWidgetView(this)
        accommodationWidget.setData(dpDetailsBookingUIModel)
        accommodationWidget.setOnWidgetClicked {
            presenter.onAccommodationWidgetPressed()
        }
        binding.cardsContainer.addWidgetByTag(WIDGET_TAG_DYN_PACK_ACCOMMODATION, accommodationWidget)
    }

    /**
     * Both the segment tap and its CTA tap are forwarded to the presenter.
     */
    private fun setupSegmentClickListener(segmentsView: SegmentsSummaryContainerView) {
        segmentsView.setOnSegmentsClickListener {
            presenter.onSegmentItemClick()
        }
        segmentsView.setOnSegmentsCtaClickListener {
            presenter.onSegmentItemCtaClick()
        }
        segmentsView.addDivider()
    }

    /**
     * With newItinerary, two labelled buttons are shown (itinerary and bags), each with its own
     * presenter callback. Otherwise a single itinerary button with the localized label is shown.
     */
    override fun showSummary(segments: List<FlightSegmentUiModel>, newItinerary: Boolean) {
        val segmentsView = SegmentsSummaryContainerView(this)
        segmentsView.setSegments(segments)
        setupSegmentClickListener(segmentsView)
        if (newItinerary) {
            segmentsView.showNewItineraryAndBagsButton(
                localizables.getString(Keys.BAGS_INFO_PAGE_CTA_MY_TRIP_DETAILS_ITINERARY),
                { presenter.onSegmentItemCtaClick() },
                localizables.getString(Keys.BAGS_INFO_PAGE_CTA_MY_TRIP_DETAILS_BAGS),
                { presenter.onBagsCtaClick() }
            )
        } else {
            segmentsView.showItineraryButton(localizables.getString(Keys.TRIPDETAILS_ITINERARY_DETAILS_CTA))
        }
        binding.cardsContainer.addWidgetByTag(WIDGET_TAG_SUMMARY, segmentsView)
    }

    /**
     * The shared handler chooses an action from the result and request codes. The first action
     * relaunches this screen with its original intent. The second reloads the view info, and is
     * skipped when the intent has no booking id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        myTripsDetailResultHandler(
            resultCode,
            requestCode,
            {
                finish()
                startActivity(intent)
            },
            {
                intent.getStringExtra("booking_id")?.let { presenter.loadViewInfo(it) }
            },
            this
        )
    }

    override fun setNavigationTitle(title: String?) {
        supportActionBar?.apply {
            setTitle(title)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun provideScreenTheme(): ScreenTheme {
        return ScreenTheme.FULLSCREEN_NO_ACTIONBAR
    }

    /**
     * The booking id is written before super so it is part of the saved bundle.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putString("booking_id", bookingId)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Runs after onCreate, so setUpPresenter has already used the intent's id. A saved null value
     * comes back as an empty string because of the default passed to getString.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState.containsKey("booking_id")) {
            bookingId = savedInstanceState.getString("booking_id", "")
        }
    }

    /**
     * Stops the pending emerging layer, tells the presenter not to show it, and drops any idle
     * timer, so none of these fire while the screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        emergingLayerJob?.cancel()
        presenter.setHasToShowEml(false)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        emergingLayerJob?.cancel()
        emergingLayerJob = null
    }

    /**
     * The visible flag is ignored; this only resumes the enter transition postponed in onCreate.
     */
    override fun showHelpView(visible: Boolean) {
        supportStartPostponedEnterTransition()
    }

    /**
     * The container is inflated without being attached. The feedback fragment is attached in the
     * callback given to addWidgetByTag, with bookingId turned into text.
     */
    override fun showFeedbackWidget() {
        binding.apply {
            val feedbackWidgetView = FeedbackWidgetContainerBinding.inflate(layoutInflater, cardsContainer, false).root.apply {
                disableClipping()
            }
            cardsContainer.addWidgetByTag(WIDGET_TAG_FEEDBACK, feedbackWidgetView) {
                feedbackWidgetView.attachFragment(
                    feedbackWidgetFactory.create(FeedbackWidgetFactory.Origin.MY_TRIP_DETAILS, bookingId.toString())
                )
            }
        }
    }

    /**
     * Removes whatever fragment this container already holds before adding the new one, so
     * repeated calls do not stack fragments. The commit is asynchronous.
     */
    private fun FragmentContainerView.attachFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            getFragment<Fragment>()?.let { remove(it) }
            add(id, fragment)
            commitAllowingStateLoss()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.my_trip_details, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The up arrow is turned into a back press through the dispatcher. Both handled items still
     * fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            R.id.action_help -> presenter.handleHelpClick()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initHeaderButtons(model: BookingDetailsHeaderUiModel) {
        binding.apply {
            btDetails.text = model.detailsButtonText
            btManage.text = model.manageButtonText
            btManage.isVisible = model.showManageButton
            btCalendar.isVisible = model.showCalendarButton
        }
    }

    /**
     * Request code 1 must match the calendar case in onRequestPermissionsResult. When permission
     * is not yet granted, nothing is added here and the presenter gets the grant or denial from
     * that callback.
     */
    override fun addToCalendar(bookingCalendarModel: BookingCalendarModel) {
        val hasPermission = permissionsHelper.askForPermissionIfNeeded(
            this,
            "permission_calendar_booking_message",
            1,
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR
        )
        if (hasPermission) {
            calendarHelper.addBookingToCalendar(bookingCalendarModel)
        }
    }

    /**
     * Code 1 is the calendar request made in addToCalendar and code 5 is for storage. Other codes
     * are only passed to super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            1 -> handleCalendarPermission(grantResults)
            5 -> handleStoragePermission(grantResults)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun handleStoragePermission(grantResults: IntArray) {
        grantResults.handlePermission(presenter::onStoragePermissionGranted, presenter::onStoragePermissionDenied)
    }

    private fun handleCalendarPermission(grantResults: IntArray) {
        grantResults.handlePermission(presenter::onCalendarPermissionGranted, presenter::onCalendarPermissionDenied)
    }

    /**
     * The toast is shown before finishing so the message is still displayed after the screen
     * closes.
     */
    override fun exitFromNavigator(text: String) {
        showShortToast(text)
        finish()
    }

    private fun showShortToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Treated as active while the cards container is attached to a window.
     */
    override fun isActive(): Boolean {
        return binding.cardsContainer.isAttachedToWindow
    }

    /**
     * Fades the header views and then finishes through the activity's exit transition.
     */
    override fun navigateBack() {
        binding.apply {
            bookingTripOriginDestinationLabelTV.alphaAnimate()
            outboundDateContainer.alphaAnimate()
            paxCounter.alphaAnimate()
        }
        supportFinishAfterTransition()
    }

    /**
     * Swipe refresh is allowed only while a refresh is running or the app bar is fully expanded
     * (offset 0), and never while the drawer deck is open. Example: offset -120 and not refreshing
     * means it is disabled.
     */
    override fun setupRefreshBooking() {
        with(binding) {
            appBarLayout.setupRefreshLayout(swipeRefreshLayout) { presenter.onRefreshBookingStatus() }
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                swipeRefreshLayout.isEnabled = (swipeRefreshLayout.isRefreshing || verticalOffset == 0) && !presenter.isDrawerDeckOpened()
            })
        }
    }

    override fun hideRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showProductNagsOrCheckInNag(booking: Booking, checkInUrl: String) {
        productNagsOrCheckInAutoPageFactory(booking, checkInUrl, CheckInPrimeAcquisitionNagTouchPointType.DEEP_LINK).navigate()
    }

    override fun disableRefreshBooking() {
        binding.swipeRefreshLayout.isEnabled = false
    }

    override fun showFastTrackWidget(booking: Booking) {
        val cardsContainer = binding.cardsContainer
        fastTrackAdapter(cardsContainer, booking.identifier)
    }

    /**
     * Posted like the message layers it undoes. Children are copied first so that removing
     * StatusView layers during the loop is allowed. All other children are reset to the base
     * elevation; the margins set by the fit methods are left as they are.
     */
    override fun clearBookingStatusMessages() {
        val baseValue = resources.getDimensionPixelSize(R.dimen.mytrip_details_layers_base_elevation).toFloat()
        with(binding.body) {
            post {
                // Iterate over a copy, as status views are removed while looping
                children.toList().forEach { child ->
                    if (child is StatusView) {
                        binding.body.removeView(child)
                    } else {
                        child.elevation = baseValue
                    }
                }
            }
        }
    }

    /**
     * The ComposeView needs this activity as its view-tree ViewModelStoreOwner for view models
     * inside the content. Failures are swallowed, so the widget is simply left out.
     */
    @SuppressLint("CommitTransaction")
    override fun showPersonalRecommendation(bookingId: String) {
        runCatching {
            val composeView = ComposeView(this).apply {
                setViewTreeViewModelStoreOwner(this@MyTripDetailsNavigator)
                setContent { personalRecommendationContent(this, this@MyTripDetailsNavigator, bookingId) }
                disableClipping()
            }

            with(binding) {
                cardsContainer.addWidgetByTag(WIDGET_TAG_PERSONAL_RECOMMENDATION, composeView)
            }
        }
    }

    /**
     * Same setup as the recommendation widget, tagged so scrollToCheckIn can find it.
     */
    @SuppressLint("CommitTransaction")
    override fun showBoardingPassWidget(bookingId: String) {
        runCatching {
            val composeView = ComposeView(this).apply {
                setViewTreeViewModelStoreOwner(this@MyTripDetailsNavigator)
                setContent { boardingPassContent(this, this@MyTripDetailsNavigator, bookingId) }
                disableClipping()
            }

            with(binding) {
                cardsContainer.addWidgetByTag(WIDGET_TAG_BOARDING_PASS, composeView)
            }
        }
    }

    override fun onBoardingPassPdfViewerClosed() {
        presenter.handleBoardingPassPdfViewerClosed()
    }

    /**
     * Lets the content draw behind the system bars.
     */
    override fun setupFullScreen() {
        binding.contentView.fitsSystemWindows = false
    }

    /**
     * Listens to "drawerEvent" results for as long as this activity's lifecycle lasts; a missing
     * flag reads as false. While the sheet is open, dragging the app bar is blocked and refresh is
     * turned off. Refresh is not turned back on here; the offset listener in setupRefreshBooking
     * re-evaluates it.
     */
    override fun initDrawerCommunication() {
        supportFragmentManager.setFragmentResultListener("drawerEvent", this) { _, bundle ->
            val isBottomSheetOpened = bundle.getBoolean("bottomSheetOpened")
            // The bar's behavior is resolved at the first layout; a drawer restored after a recreation
            // reports before that, when there is no behavior to give the callback to yet.
            ((binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as? AppBarLayout.Behavior)
                ?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean = !isBottomSheetOpened
                })

            // The presenter is told the drawer state last, so isDrawerDeckOpened reflects this
            // event on the next offset change.
            if (isBottomSheetOpened) {
                binding.swipeRefreshLayout.isEnabled = false
            }

            presenter.setDrawerDeckOpened(isBottomSheetOpened)
        }
    }

    /**
     * Collapses the app bar, then scrolls to the top edge of the boarding pass widget. Nothing
     * scrolls if that widget was never added.
     */
    override fun scrollToCheckIn() {
        binding.appBarLayout.setExpanded(false)

        val findWidgetByTag = findWidgetByTag(WIDGET_TAG_BOARDING_PASS)

        findWidgetByTag?.let {
            binding.scrollView.smoothScrollTo(0, it.top)
        }
    }

    /**
     * Scrolls to a y position equal to the summary widget's measured height, not to the widget's
     * own top.
     */
    override fun scrollToFlexibleTicket() {
        binding.appBarLayout.setExpanded(false)

        val findWidgetByTag = findWidgetByTag(WIDGET_TAG_SUMMARY)

        findWidgetByTag?.let {
            binding.scrollView.smoothScrollTo(0, it.measuredHeight)
        }
    }

    /**
     * Searches only the direct children of the cards container, matching the tag stored under
     * R.id.tag_item.
     */
    private fun findWidgetByTag(tag: String): View? {
        return binding.cardsContainer.children.find {
            it.getTag(R.id.tag_item) == tag
        }
    }

    /**
     * The content is refreshed on every call; show is called only when the dialog is not already
     * visible.
     */
    override fun showNotificationsAlertBottomSheet() {
        notificationsAlertBottomSheetDialog.refresh()
        if (!notificationsAlertBottomSheetDialog.isVisible) {
            notificationsAlertBottomSheetDialog.show(supportFragmentManager, NotificationsAlertBottomSheetDialog::class.java.simpleName)
        }
    }

    override fun hideNotificationsAlertBottomSheet() {
        if (notificationsAlertBottomSheetDialog.isVisible) {
            notificationsAlertBottomSheetDialog.dismiss()
        }
    }

    /**
     * This launch is not stored, so onPause does not cancel it; only the end of the lifecycle
     * scope does.
     */
    override fun showSurvey(bookingId: String) {
        lifecycle.coroutineScope.launch {
            delay(WAIT_TO_SHOW)
            presenter.showSurvey(NPS_ACTIVITY_NAME, bookingId)
        }
    }

    override fun startScreenCapture() {
        ScreenCapture.unmaskView(binding.root)
    }

    override fun showInAppRatingDialog() {
        showInAppReviewDialog()
    }

    /**
     * Runs in the lifecycle scope, so creating the button stops with the activity.
     */
    override fun addPrimePostbookingButton(params: PrimePostbookingShinyButtonFactory.PrimeShinyButtonParameters) {
        lifecycleScope.launch {
            // The factory may return null; the button is hidden in that case
            primePostBookingShinyButtonFactory.create(params)?.let { fragment ->
                showPrimePostBookingButton(fragment)
            } ?: run {
                hidePrimePostBookingButton()
            }
        }
    }

    @SuppressLint("CommitTransaction")
    private fun showPrimePostBookingButton(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.primePostbookingButtonContainer, fragment)
            .commitAllowingStateLoss()
    }

    @SuppressLint("CommitTransaction")
    private fun hidePrimePostBookingButton() {
        val transaction = supportFragmentManager.beginTransaction()
        val retainedFragment = supportFragmentManager.findFragmentById(R.id.primePostbookingButtonContainer) ?: return
        transaction.remove(retainedFragment).commitAllowingStateLoss()
    }

    /**
     * The top margin makes the scroll view overlap the message layers by the given amount. Unlike
     * the cards container, this margin is set even when the message list is empty.
     */
    private fun fitScrollViewLayer(absoluteValue: Int) {
        val params = binding.scrollView.layoutParams as CoordinatorLayout.LayoutParams
        params.setMargins(0, absoluteValue, 0, 0)
        binding.scrollView.layoutParams = params
    }

    /**
     * Sets the top margin to 0 when there are no messages. The elevation sits one base step above
     * the number of message layers. Example: 2 messages with base 4 px give elevation (2 + 1) × 4
     * = 12 px.
     */
    private fun fitCardsContainerLayer(messages: List<MessageUIModel>, absoluteValue: Int, baseValue: Int) {
        val topMargin = if (messages.isEmpty()) 0 else absoluteValue
        binding.cardsContainer.post {
            val params = binding.cardsContainer.layoutParams as LinearLayout.LayoutParams
            params.setMargins(0, topMargin, 0, 0)
            binding.cardsContainer.layoutParams = params
            binding.cardsContainer.elevation = ((messages.size + 1) * baseValue).toFloat()
        }
    }

    /**
     * Runs after a delay, so it checks that the fragment manager is still alive. The visit is
     * recorded only when navigation is attempted.
     */
    private fun navigateToEmergingLayer(emergingLayerType: EmergingLayerUiModel.EmergingLayerType, bookingId: String) {
        if (!supportFragmentManager.isDestroyed) {
            navigateEmergingLayerType(
                this,
                emergingLayerType,
                bookingId,
                { presenter.navigateToPrimeReactivationSelector(bookingId) },
                this
            )
            presenter.visitedEmergingLayer(bookingId, emergingLayerType)
        }
    }

    /**
     * Only a BOOKING_UPDATED result triggers a refresh; other results are ignored.
     */
    override fun openBookingSupportAreaPage(pageModel: BookingSupportAreaPageModel) {
        bookingSupportAreaPage.navigate(pageModel) { result ->
            if (result == BookingSupportAreaPageResult.BOOKING_UPDATED) {
                presenter.onRefreshBookingStatus()
            }
        }
    }

    override fun openFlightDetailsPage(pageModel: FlightDetailsPageModel) {
        flightDetailsPage.navigate(pageModel)
    }

    override fun openAccommodationBookingDetailsPage(pageModel: AccommodationBookingDetailsPageModel) {
        accommodationBookingDetailsPage.navigate(pageModel)
    }

    override fun openPrimeReactivationSelector(bookingId: String) {
        injector.providePrimeReactivationSelectorPage(this).navigate(bookingId)
    }

    /**
     * After a dialog closes, the presenter decides whether the drawer should appear.
     */
    override fun onDialogDismissed() {
        presenter.showDrawerIfNeeded()
    }

    /**
     * WAIT_TO_SHOW (3000 ms) is shared by the emerging layer and the survey delay. The drawer tag
     * is used for both adding and finding the drawer deck fragment.
     */
    companion object {

        private const val DRAWER_DECK_FRAGMENT_TAG = "DRAWER_DECK"
        private const val NPS_ACTIVITY_NAME = "MyTripDetailsNavigator"
        private const val WAIT_TO_SHOW = 3000L

        /**
         * The extra keys must match the ones read in setUpPresenter and onNewIntent. A null origin
         * is stored as a null extra and read back as null.
         */
        fun startIntent(context: Context, bookingId: String, from: ComeFrom? = null): Intent {
            return Intent(context, MyTripDetailsNavigator::class.java).apply {
                putExtra("booking_id", bookingId)
                putExtra("come_from", from)
            }
        }

        private const val WIDGET_TAG_BOARDING_PASS = "widget_boarding_pass"
        private const val WIDGET_TAG_PERSONAL_RECOMMENDATION = "widget_personal_recommendation"
        private const val WIDGET_TAG_DYN_PACK_ACCOMMODATION = "widget_dyn_pack_accommodation"
        private const val WIDGET_TAG_SUMMARY = "widget_summary"
        private const val WIDGET_TAG_FEEDBACK = "widget_feedback"
        const val EXTRA_STATUS_LABEL_FONT_SIZE = ":Extra:StatusLabelFontSize"
    }
}
