/*
 * Hosts the SDK's screens inside a child fragment container, driven entirely by the argument
 * Bundle that newInstance fills. onAttach normalises the default locale and then builds the Dagger
 * AppComponent from those arguments. onCreate seeds the session ViewModel, injects, and on first
 * creation starts the screen flow chosen by engineType. The session ViewModel's forceSdkRestart
 * flag and the currency listener connect to a full rebuild in onCreateView: the child back stack
 * is cleared, the component is rebuilt with the new currency, and the flow is started again.
 * setupDagger must always run before appComponent.inject, and the child back stack's entry names
 * double as fragment tags for screen-view analytics.
 */
package garnofen.core.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.base.currency.CurrencyListener
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Location
import garnofen.core.databinding.FragmentCtGarnofenBinding
import garnofen.core.di.AppComponent
import garnofen.core.di.DaggerAppComponent
import garnofen.core.di.providers.AppModule
import garnofen.core.di.providers.ScopeModule
import garnofen.core.di.providers.SessionDataModule
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.landing.LandingFragment
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.core.ui.modules.vehicle.list.model.AvailabilitySearchParametersMapper
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Reporting
import garnofen.external.GarnofenSDK
import garnofen.external.model.CTRecentSearchData
import garnofen.external.model.CTSdkData
import com.garnofen.analytics_tracker.tracker.AnalyticsTracker
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

internal class GarnofenFragment : Fragment(), GarnofenTheme, AppComponentGraph, CurrencyListener {

    private var _binding: FragmentCtGarnofenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Built in setupDagger during onAttach and replaced by forceSDKRestart; the setter is internal
     * so only this module can swap it.
     */
    lateinit var appComponent: AppComponent
        internal set

    lateinit var reporting: Reporting
    lateinit var analyticsTracker: AnalyticsTracker

    @GarnofenSDK.Type.TypeEnum
    lateinit var engineType: String

    /**
     * Scoped to this fragment and created through SavedStateViewModelFactory, so it survives
     * configuration changes; first access needs an attached activity because of requireActivity.
     */
    private val vmSession: GarnoFenSessionVM by lazy {
        ViewModelProvider(
            this,
            SavedStateViewModelFactory(requireActivity().application, this)
        ).get(GarnoFenSessionVM::class.java)
    }

    // AnalyticsScreenView handler on fragment pop
    private val onBackStackChangedListener =
        FragmentManager.OnBackStackChangedListener {
            (childFragmentManager.backStackEntryCount - 1).also { index ->
                if (index >= 0) {
                    // The top entry's name equals its fragment's tag, because both navigation
                    // helpers pass the class simple name to replace/add and addToBackStack; so the
                    // lookup finds the now-visible screen. With an empty stack the index is -1 and
                    // nothing fires.
                    val tag = childFragmentManager.getBackStackEntryAt(index).name
                    (childFragmentManager.findFragmentByTag(tag) as? OnAnalyticsScreenView)?.onScreenViewEvent()
                }
            }
        }

    /**
     * This is needed when users have custom android locale as for example: -en
     */
    private fun sanitizeLocale() {
        // Only language-only locales are changed: for example "el" with no country becomes el_GR,
        // and "en" or any unlisted language falls back to Locale.UK.
        if (Locale.getDefault().country.isEmpty()) {
            val locale = when (Locale.getDefault().language) {
                "fr" -> Locale("fr", "FR")
                "es" -> Locale("es", "ES")
                "pt" -> Locale("pt", "PT")
                "it" -> Locale("it", "IT")
                "de" -> Locale("de", "DE")
                "pl" -> Locale("pl", "PL")
                "nl" -> Locale("nl", "NL")
                "el" -> Locale("el", "GR")
                else -> Locale.UK
            }
            // This changes the process-wide default, which also feeds the country fallback in
            // passengerOrDefault.
            Locale.setDefault(locale)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before setupDagger so that passengerOrDefault never falls back to an empty default
        // country.
        sanitizeLocale()
        // Throws IllegalArgumentException when there are no arguments, so the fragment must come
        // from newInstance.
        setupDagger()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Initially when the fragment is created, we setup our Session ViewModel from the data
            // provided by the initialising developer.
            it.getParcelable<CTSdkData>(KEY_CT_SDK_DATA)?.let { vmSession.initialise(it) }
        }
        // Must follow both setupDagger in onAttach and the ViewModel initialisation above.
        appComponent.inject(this)
        // On recreation the child fragment manager restores its own screens, so starting the flow
        // again would stack duplicates.
        if (savedInstanceState == null) {
            startFlowByEngineType(engineType)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initOnBackStackChangeListener()

        // Hide the SupportActionBar, if any exists
        handleSupportActionBarVisibility(false)

        // Registered on every view creation but removed only in onDestroy.
        GarnofenSDK.addCurrencyListener(this)
        _binding = FragmentCtGarnofenBinding.inflate(inflater, container, false)

        // When the session flag is set, the whole SDK is rebuilt before the view is returned,
        // using the session's stored currency.
        when (vmSession.forceSdkRestart) {
            true -> forceSDKRestart(vmSession.currencyISOCode)
            else -> Unit
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The comparison is exact and case-sensitive, so only "STAGING" shows the test-environment
        // label.
        binding.txtTestEnvironmentFlag.visibility =
            if (arguments?.getString(KEY_ENVIRONMENT) == ENVIRONMENT_STAGING) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Restores the action bar that onCreateView hid.
        handleSupportActionBarVisibility(true)

        // Removing onBackStackChangedListener if exists
        childFragmentManager.removeOnBackStackChangedListener(onBackStackChangedListener)

        // Dropping the reference keeps the fragment from holding detached views while it sits on a
        // back stack.
        _binding = null
    }

    override fun onDestroy() {
        GarnofenSDK.removeCurrencyListener(this)
        super.onDestroy()
    }

    override fun getThemeResId(): Int {
        // A positive themeResId wins; 0 or a negative value gives CTDayNightTheme. Missing
        // arguments throw IllegalArgumentException, and a missing CTSdkData throws a
        // NullPointerException.
        arguments?.let { bundle ->
            val sdkData = bundle.getParcelable<CTSdkData?>(KEY_CT_SDK_DATA)!!
            return if (sdkData.themeResId > 0) {
                sdkData.themeResId
            } else {
                R.style.CTDayNightTheme
            }
        } ?: throw IllegalArgumentException("Please use GarnofenSDK to initialise and launch the SDK")
    }

    override fun appComponentInstance() = appComponent

    override fun onCurrencyUpdate(currencyISOCode: String) {
        // A repeat of the current code is ignored, so the session only reacts to a real change.
        if (currencyISOCode != vmSession.currencyISOCode) {
            vmSession.updateCurrency(currencyISOCode)
        }
    }

    /**
     * Needs a live view, because binding throws once the view is destroyed.
     */
    internal fun showImplementIDErrorBanner() {
        binding.txtImplementationIDError.visibility = View.VISIBLE
    }

    private fun handleSupportActionBarVisibility(show: Boolean) {
        (requireActivity() as AppCompatActivity).supportActionBar?.let {
            if (show) it.show() else it.hide()
        }
    }

    private fun initOnBackStackChangeListener() =
        childFragmentManager.addOnBackStackChangedListener(onBackStackChangedListener)

    /**
     * Returns the transaction id. The tag and back stack name are both the class simple name,
     * which the back stack listener relies on. commitAllowingStateLoss lets this run from onCreate
     * or a forced restart even after state was saved.
     */
    private fun navigateToStart(startFragment: Fragment): Int {
        val fragmentManager = childFragmentManager
        val displayName = startFragment::class.simpleName

        return fragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            replace(R.id.fcvChildFragment, startFragment, displayName)
            addToBackStack(displayName)
        }.commitAllowingStateLoss()
    }

    /**
     * Two commits run in order: the landing screen replaces the container, then availability is
     * added over it, so going back from availability shows landing.
     */
    private fun navigateToAvailabilityByDeepLink() {
        val landingTag: String? = LandingFragment::class.simpleName
        val availabilityTag: String? = AvailabilityFragment::class.simpleName

        val fragmentManager = childFragmentManager

        val startFragment = LandingFragment.newInstance()
        val availabilityFragment = AvailabilityFragment.newInstance()

        fragmentManager.beginTransaction()
            .replace(R.id.fcvChildFragment, startFragment, landingTag)
            .addToBackStack(landingTag)
            .commit()

        // The availability screen is added on top of the landing screen
        fragmentManager.beginTransaction()
            .add(R.id.fcvChildFragment, availabilityFragment, availabilityTag)
            .addToBackStack(availabilityTag)
            .commit()
    }

    private fun navigateToAvailabilityFragmentRecentSearch(recentSearchData: CTRecentSearchData) {
        val params =
            AvailabilitySearchParametersMapper.toAvailabilitySearchParameters(recentSearchData)
        navigateToStart(AvailabilityFragment.newInstance(params))
    }

    private fun navigateToLandingFragment() {
        navigateToStart(LandingFragment.newInstance())
    }

    /**
     * The message is the flow name or deep link URL; a null message appears in the report text as
     * "null".
     */
    private fun logInvalidClientIdToCoralogix(message: String?) {
        this@GarnofenFragment.reporting.sendReport(
            "error",
            "data_tag",
            "clientID not provided: $message",
            "client_id_not_provided"
        )
    }

    /**
     * Kickstart the first screen of the SDK for the given engine type.
     */
    private fun startFlowByEngineType(engineType: String) {
        val navigateSearchParams = arguments?.getParcelable<CTRecentSearchData?>(KEY_RECENT_SEARCH_DATA)
        val passedCTSdkData = arguments?.getParcelable<CTSdkData?>(KEY_CT_SDK_DATA)
        val clientId: String? = passedCTSdkData?.clientId
        // Both a null and a blank clientId count as invalid.
        val clientIdIsValid: Boolean = if (!clientId.isNullOrBlank()) true else false

        // The deep link flows report their URL, and the other known flows report their own name.
        // An unknown type navigates nowhere and yields null.
        val message: String? = when (engineType) {
            DEEP_LINK_LANDING -> {
                val engineMessage = arguments?.getString(KEY_DEEP_LINK_URL)
                navigateToLandingFragment()
                engineMessage
            }

            DEEP_LINK_SEARCH_RESULT -> {
                val engineMessage = arguments?.getString(KEY_DEEP_LINK_URL)
                navigateToAvailabilityByDeepLink()
                engineMessage
            }

            STAND_ALONE -> {
                // A recent search opens availability prefilled with it; without one the landing
                // screen opens.
                navigateSearchParams?.let { navigateToAvailabilityFragmentRecentSearch(it) }
                    ?: navigateToLandingFragment()
                STAND_ALONE
            }

            STAND_ALONE_AVAILABILITY -> {
                val availabilityMsg: String = "STAND_ALONE_AVAILABILITY"
                navigateSearchParams?.let { navigateToAvailabilityFragmentRecentSearch(it) }
                    ?: navigateToStart(AvailabilityFragment.newInstance())
                availabilityMsg
            }

            IN_PATH -> {
                val inPathMess: String = "IN_PATH"
                navigateToStart(AvailabilityFragment.newInstance())
                inPathMess
            }

            else -> {
                null
            }
        }

        // If the clientId has not been provided, we log this to coralogix for visibility.
        if (!clientIdIsValid) {
            logInvalidClientIdToCoralogix(message)
        }
    }

    /**
     * A non-null currency overrides the one in CTSdkData; only forceSDKRestart passes one.
     */
    private fun setupDagger(currency: String? = null) {
        arguments?.let { bundle ->
            val ctSdkData = bundle.getParcelable<CTSdkData?>(KEY_CT_SDK_DATA)!!
            val implementID = bundle.getString(KEY_IMPLEMENTATION_ID)!!

            val environment = bundle.getString(KEY_ENVIRONMENT)!!
            val type = bundle.getString(KEY_TYPE)!!
            val abandonmentRefID = bundle.getString(KEY_ABANDONMENT_REFID)
            val pickupDateTime = ctSdkData.pickupDateTime?.run {
                DateTimeUtils.toGregorianCalendar(this)
            }
            var dropDateTime = ctSdkData.dropOffDateTime?.run { DateTimeUtils.toGregorianCalendar(this) }
            var flightNumberRequired = ctSdkData.flightNumberRequired
            val defaultPickupLocationId: Int? = ctSdkData.pickupLocationId
            val dropOffLocationId: Int? = ctSdkData.dropOffLocationId
            val defaultPickupLocationIata: String? = ctSdkData.pickupLocationIATA
            val dropOffLocationIata: String? = ctSdkData.dropOffLocationIATA

            // IN_PATH always requires a flight number. Without a drop-off time it uses pickup plus
            // three days, for example a pickup on the 10th at 10:00 gives the 13th at 10:00. The
            // clone keeps pickupDateTime unchanged, and a null pickup leaves drop-off null.
            if (type.equals(IN_PATH)) {
                flightNumberRequired = true

                if (dropDateTime == null) {
                    dropDateTime = pickupDateTime?.clone() as GregorianCalendar?
                    dropDateTime?.add(Calendar.DATE, 3)
                }
            }

            val _passenger: CTPassenger = passengerOrDefault(data = ctSdkData)

            val defaultPickupLocation: Location? =
                getLocation(
                    id = defaultPickupLocationId,
                    iata = defaultPickupLocationIata
                )

            val defaultDropOffLocation: Location? =
                getLocation(
                    id = dropOffLocationId,
                    iata = dropOffLocationIata
                )

            // With no drop-off location, the pickup location is reused for the return.
            val finalDefaultDropOffLocation: Location? = defaultDropOffLocation
                ?: defaultPickupLocation

            appComponent = DaggerAppComponent.builder()
                .appModule(
                    AppModule(
                        context = requireContext(),
                        clientId = ctSdkData.clientId,
                        type = type,
                        environment = environment,
                        country = _passenger.countryISO,
                        currency = currency ?: ctSdkData.currency,
                        flightNumberRequired = flightNumberRequired,
                        visitorId = ctSdkData.visitorId,
                        orderId = ctSdkData.orderId,
                        accountID = ctSdkData.accountId,
                        loggingSeverity = ctSdkData.logging,
                        customCashTreatment = ctSdkData.isCustomCashTreatment,
                        uspDisplayType = ctSdkData.uspDisplayType,
                        promotionCodeType = ctSdkData.promotionCodeType,
                        supplierBenefitAutoApply = ctSdkData.isSupplierBenefitAutoApply,
                        loyaltyAccountToken = ctSdkData.loyaltyAccountToken.orEmpty(),
                        ecommerceType = implementID,
                        utmParameters = ctSdkData.utmParameters
                    )
                )
                .scopeModule(
                    ScopeModule(
                        abandonmentRefId = abandonmentRefID
                    )
                )
                .sessionDataModule(
                    SessionDataModule(
                        passenger = _passenger,
                        pickupDateTime = pickupDateTime,
                        dropOffDateTime = dropDateTime,
                        pickUpLocation = defaultPickupLocation,
                        dropOffLocation = finalDefaultDropOffLocation,
                        loyaltyRegex = ctSdkData.loyaltyRegex,
                    )
                )
                .build()

        } ?: throw IllegalArgumentException("Please use GarnofenSDK to initialise and launch the SDK")
    }

    /**
     * A non-blank IATA code wins and forces id 0; otherwise only a non-zero id counts. For
     * example, id 42 with iata "LHR" gives Location(0, "LHR"), id 42 with a blank iata gives
     * Location(42), and id 0 with no iata gives null.
     */
    private fun getLocation(id: Int?, iata: String?): Location? {
        return when {
            !iata.isNullOrBlank() -> Location(id = 0, iata = iata)
            id != null && id != 0 -> Location(id = id)
            else -> null
        }
    }

    /**
     * The flag is cleared first so the next onCreateView does not restart again. The stack is
     * cleared before the flow restarts, and the component is rebuilt before injection.
     */
    private fun forceSDKRestart(currencyISOCode: String?) {
        // Set Session ViewModel force restart to false
        vmSession.disableForceSdkRestart()

        // Clear the backstack of the fragment manager
        clearBackStack()

        // Tear down the app component and re-set it up
        setupDagger(currencyISOCode)

        // Re-inject to the fragment
        appComponent.inject(this)

        // Start the flow by engine type
        startFlowByEngineType(engineType)
    }

    /**
     * This will only clear the back stack of all the navigation from the SDK.
     * This will NOT function for clearing the backstack of the activity that houses such fragment.
     */
    private fun clearBackStack() {
        // Each popBackStack call queues removal of one entry, so calling it once per counted entry
        // empties the stack; for example, 3 entries need 3 calls.
        val backStackCount = childFragmentManager.backStackEntryCount
        if (backStackCount > 0) {
            for (i: Int in 0 until backStackCount) {
                childFragmentManager.popBackStack()
            }
        }
    }

    /**
     * The country comes from the passenger's country, then the data's country, then the default
     * locale's country. A blank value counts as absent at each step.
     */
    private fun passengerOrDefault(data: CTSdkData): CTPassenger {
        val countryIso = if (!data.passenger?.country.isNullOrBlank()) {
            data.passenger!!.country
        } else if (!data.country.isNullOrBlank()) {
            data.country
        } else {
            Locale.getDefault().country
        }
        // A provided passenger is copied into a new CTPassenger, otherwise a default one is made;
        // either way countryISO is then overwritten.
        return (data.passenger?.run { CTPassenger(this) } ?: CTPassenger())
            .also { it.countryISO = countryIso }
    }

    companion object {
        /**
         * These keys tie newInstance to the readers in onCreate, getThemeResId, onViewCreated,
         * startFlowByEngineType and setupDagger.
         */
        private const val KEY_CT_SDK_DATA = "CT_SDK_DATA"
        private const val KEY_RECENT_SEARCH_DATA = "RECENT_SEARCH_OBJECT"
        private const val KEY_DEEP_LINK_URL = "DEEP_LINK_URL"
        private const val KEY_IMPLEMENTATION_ID = "IMPLEMENTATION_ID"
        private const val KEY_ENVIRONMENT = "ENVIRONMENT"
        private const val KEY_TYPE = "TYPE"
        private const val KEY_ABANDONMENT_REFID = "ABANDONMENT_REFID"

        private const val ENVIRONMENT_STAGING = "STAGING"

        /**
         * These flow values are matched against engineType in startFlowByEngineType, and IN_PATH
         * also against the TYPE argument in setupDagger.
         */
        @GarnofenSDK.Type.TypeEnum
        private const val IN_PATH = "IN_PATH"
        private const val STAND_ALONE = "STAND_ALONE"
        private const val STAND_ALONE_AVAILABILITY = "STAND_ALONE_AVAILABILITY"
        private const val DEEP_LINK_LANDING = "DEEP_LINK_LANDING"
        private const val DEEP_LINK_SEARCH_RESULT = "DEEP_LINK_SEARCH_RESULT"

        internal fun newInstance(
            data: CTSdkData,
            implementationID: String,
            environment: String,
            flowType: String,
            abandonmentRefID: String? = null,
            recentSearchData: CTRecentSearchData? = null,
            deepLinkUrl: String? = null
        ): Fragment {
            // The required values are always stored. The optional ones are stored only when
            // non-null, so their readers get null when they were not given.
            val args = Bundle()
            val garnofenFragment = GarnofenFragment()

            args.putParcelable(KEY_CT_SDK_DATA, data)
            args.putString(KEY_IMPLEMENTATION_ID, implementationID)
            args.putString(KEY_ENVIRONMENT, environment)
            // flowType goes under TYPE, which setupDagger reads; engineType is a separate property
            // and is not taken from this Bundle here.
            args.putString(KEY_TYPE, flowType)

            if (abandonmentRefID != null)
                args.putString(KEY_ABANDONMENT_REFID, abandonmentRefID)
            if (recentSearchData != null)
                args.putParcelable(KEY_RECENT_SEARCH_DATA, recentSearchData)
            if (deepLinkUrl != null)
                args.putString(KEY_DEEP_LINK_URL, deepLinkUrl)

            garnofenFragment.arguments = args
            return garnofenFragment
        }

    }

}
