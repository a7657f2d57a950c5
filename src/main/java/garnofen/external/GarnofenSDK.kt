package garnofen.external

import android.content.Context
import android.content.Intent
import androidx.annotation.StringDef
import androidx.fragment.app.Fragment
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.GarnofenFragment
import garnofen.core.base.SdkInitKeys
import garnofen.core.base.currency.CurrencyListener
import garnofen.core.base.currency.CurrencyManager
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.engine.IATALocationInteractor
import garnofen.core.engine.RentalBestRateInteractor
import garnofen.core.engine.ReservationDetailsInteractor
import garnofen.core.engine.VehiclesInteractor
import garnofen.core.ui.modules.bookings.bookingConfirmation.mapper.ReservationMapper
import garnofen.core.utils.CTSettings
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.deeplink.DeepLinkDataMapper
import garnofen.core.utils.deeplink.DeepLinkQueryParamsHandler
import garnofen.external.listener.CTBestDailyRatesListener
import garnofen.external.listener.CTRequestReservationListener
import garnofen.external.listener.CTVehiclesListener
import garnofen.external.model.CTAvailabilityRequestData
import garnofen.external.model.CTReservationRequestData
import garnofen.external.model.CTSdkData
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTSdkEnvironment
import garnofen.external.type.CTSdkFlow
import garnofen.external.type.CTStandaloneNavigation
import garnofen.external.type.CTVehicleAPISort

/**
 * The SDK's entry: it launches the rental screens (as GarnofenActivity or as an embedded GarnofenFragment)
 * for a flow, broadcasts currency changes to the running screens, runs the headless vehicle and
 * best-rate requests for airport codes, and looks up a booking.
 */
object GarnofenSDK {

    /** A request that could not be completed; the message says why. */
    class ConnectionError(message: String) : Exception(message)

    /** The flow names that travel as the TYPE launch extra. */
    object Type {
        @Retention(AnnotationRetention.SOURCE)
        @StringDef("IN_PATH", "STAND_ALONE", "STAND_ALONE_AVAILABILITY", "DEEP_LINK_LANDING", "DEEP_LINK_SEARCH_RESULT")
        annotation class TypeEnum
    }

    private val currencyManager = CurrencyManager()

    fun addCurrencyListener(listener: CurrencyListener) = currencyManager.addCurrencyListener(listener)

    fun removeCurrencyListener(listener: CurrencyListener) = currencyManager.removeCurrencyListener(listener)

    /** Tells the running screens that the host changed the currency; they restart their flow with it. */
    fun updateCurrency(currencyCode: String) = currencyManager.notifyListeners(currencyCode)

    /**
     * The Intent that starts the flow in GarnofenActivity. Start it for a result: an in-path flow returns
     * "PAYLOAD", "PAYMENT", "VEHICLE_DETAILS" and "TRIP_DETAILS", a standalone one "RESERVATION_DETAILS".
     */
    fun createIntent(
        context: Context,
        data: CTSdkData,
        implementationId: String,
        environment: CTSdkEnvironment,
        flow: CTSdkFlow
    ): Intent {
        val (sdkData, navigation) = launchData(data, flow)
        return Intent(context, GarnofenActivity::class.java).apply {
            putExtra(SdkInitKeys.CT_SDK_DATA, sdkData)
            putExtra(SdkInitKeys.IMPLEMENTATION_ID, implementationId)
            putExtra(SdkInitKeys.ENVIRONMENT, environment.name)
            putExtra(SdkInitKeys.FLOW_TYPE, navigation.flow)
            navigation.vehicleRefId?.let { putExtra(SdkInitKeys.VEHICLE_REF_ID, it) }
            navigation.recentSearchData?.let { putExtra(SdkInitKeys.RECENT_SEARCH_OBJECT, it) }
            navigation.deepLinkUrl?.let { putExtra(SdkInitKeys.DEEP_LINK_URL, it) }
        }
    }

    /**
     * The flow as a Fragment for the host's own screen. A standalone booking comes back as the fragment
     * result "CT_RESERVATION_RQ_KEY" with "RESERVATION_DETAILS".
     */
    fun createFragment(
        data: CTSdkData,
        implementationId: String,
        environment: CTSdkEnvironment,
        flow: CTSdkFlow
    ): Fragment {
        val (sdkData, navigation) = launchData(data, flow)
        return GarnofenFragment.newInstance(
            data = sdkData,
            implementationID = implementationId,
            environment = environment.name,
            flowType = navigation.flow,
            abandonmentRefID = navigation.vehicleRefId,
            recentSearchData = navigation.recentSearchData,
            deepLinkUrl = navigation.deepLinkUrl
        )
    }

    /**
     * A deep link picks its own flow and fills the launch data from its parameters; every other flow keeps
     * the data as given.
     */
    private fun launchData(data: CTSdkData, flow: CTSdkFlow): Pair<CTSdkData, GarnofenFlowFactory.NavigationFlowData> {
        val deepLinkUrl = ((flow as? CTSdkFlow.Standalone)?.navigateTo as? CTStandaloneNavigation.CTNavigateWithDeepLink)?.url
        if (deepLinkUrl.isNullOrBlank()) {
            return data to GarnofenFlowFactory.createNavigationFlowData(flow)
        }
        val properties = DeepLinkQueryParamsHandler.getQueryParamsFromUrl(deepLinkUrl)
        return DeepLinkDataMapper.populateCtSdkData(properties, data) to
                GarnofenFlowFactory.createNavigationFlowDataForDeepLink(properties, deepLinkUrl)
    }

    /**
     * Up to numberOfVehicles vehicles for the request's airports and dates, in the given order. The airport
     * codes are resolved to locations first.
     */
    fun requestVehicles(
        context: Context,
        request: CTAvailabilityRequestData,
        numberOfVehicles: Int,
        sort: CTVehicleAPISort,
        listener: CTVehiclesListener
    ) {
        resolveLocations(context, request, listener::onError) { engine, pickup, dropOff ->
            VehiclesInteractor(
                context = context,
                clientId = request.clientId,
                ctSdkEnvironment = request.ctSdkEnvironment,
                vehiclesListener = listener,
                country = request.country,
                currency = request.currency,
                pickupDateTime = DateTimeUtils.toGregorianCalendar(request.pickupDateTime),
                dropOffDateTime = DateTimeUtils.toGregorianCalendar(request.dropOffDateTime),
                numberOfVehicles = numberOfVehicles,
                sortType = sort,
                logging = request.logging,
                engine = engine,
                pickupLocation = pickup,
                dropOffLocation = dropOff,
                darkModeConfig = null,
                promotionCodeType = CTPromotionCodeType.FeatureOffType
            )
        }
    }

    /** The cheapest daily rate for the request's airports and dates. */
    fun requestBestDailyRate(
        context: Context,
        request: CTAvailabilityRequestData,
        listener: CTBestDailyRatesListener
    ) {
        resolveLocations(context, request, listener::onError) { engine, pickup, dropOff ->
            RentalBestRateInteractor(
                clientId = request.clientId,
                ctSdkEnvironment = request.ctSdkEnvironment,
                bestDailyRatesListener = listener,
                country = request.country,
                currency = request.currency,
                pickupDateTime = DateTimeUtils.toGregorianCalendar(request.pickupDateTime),
                dropOffDateTime = DateTimeUtils.toGregorianCalendar(request.dropOffDateTime),
                logging = request.logging,
                engine = engine,
                pickupLocation = pickup,
                dropOffLocation = dropOff,
                promotionCodeType = CTPromotionCodeType.FeatureOffType
            )
        }
    }

    /**
     * The details of a booking, looked up by its reservation id and the driver's email; a wrong email or
     * an unknown id gives onNoResults.
     */
    fun requestReservation(
        context: Context,
        request: CTReservationRequestData,
        environment: CTSdkEnvironment,
        listener: CTRequestReservationListener
    ) {
        ReservationDetailsInteractor(
            context = context,
            clientId = request.clientId,
            reservationId = request.reservationId,
            reservationUserId = request.reservationUserId,
            engine = Engine(CTSettings(context, request.clientId, "").customerId.ifEmpty { null }),
            ctSdkEnvironment = environment,
            reservationMapper = ReservationMapper(),
            requestReservationListener = listener
        )
    }

    private fun resolveLocations(
        context: Context,
        request: CTAvailabilityRequestData,
        onError: (ConnectionError) -> Unit,
        onLocations: (Engine, Location, Location) -> Unit
    ) {
        val settings = CTSettings(context, request.clientId, "")
        IATALocationInteractor(
            logging = request.logging,
            clientId = request.clientId,
            context = context,
            ctSdkEnvironment = request.ctSdkEnvironment,
            pickupIATA = request.pickupIATA,
            listener = object : IATALocationInteractor.IATALocationListener {
                override fun onLocationReceived(location: Location, dropOffLocation: Location) {
                    onLocations(Engine(settings.customerId.ifEmpty { null }), location, dropOffLocation)
                }

                override fun error(error: Throwable) {
                    onError(ConnectionError(error.message ?: "An error occurred"))
                }
            },
            dropOffIATA = request.dropOffIATA,
            currency = request.currency,
            country = request.country,
            confirmationId = request.orderId.ifBlank { null }
        )
    }
}
