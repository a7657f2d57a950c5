/*
 * Hosts the results map page in a WebView and connects the page's JavaScript callbacks to native
 * bottom sheets. onAttach injects the CDN, endpoint and clock dependencies, and onCreate reads the
 * MapUIData argument and registers for the supplier sheet's result. onViewCreated sets up the web
 * view, loads mapPageUrl(), and hands webMapData to the page once loading finishes. Marker
 * callbacks from the page are posted to the main thread to open sheets. onSupplierSheetClosed
 * writes opening hours into openingHoursCache, which onCustomMarkerClick later reads, and it
 * forwards a chosen location to the parent.
 */
package garnofen.core.ui.modules.maps

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import garnofen.core.databinding.CtGenericWebViewBinding
import garnofen.core.network.CDNUrl
import garnofen.core.network.EndpointsResolver
import garnofen.core.ui.modules.maps.di.DaggerMapsComponent
import garnofen.core.ui.modules.maps.helpers.MapMarkerUIDataMapper
import garnofen.core.ui.modules.maps.model.CustomMarker
import garnofen.core.ui.modules.maps.model.MapUIData
import garnofen.core.ui.modules.maps.model.OpeningHoursSupplierData
import garnofen.core.ui.modules.maps.model.PlaceData
import garnofen.core.ui.modules.maps.view.MarkerBottomSheetFragment
import garnofen.core.ui.modules.maps.view.SupplierMarkerBottomSheetFragment
import garnofen.core.ui.modules.vehicle.list.model.SupplierLocationData
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.onBackPressedHandler
import com.fullstory.FS
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The results map: the CDN's map page in a web view, centred on the pick-up, with the suppliers' markers
 * and, when the eco filter is on, the charging stations. The page calls back through
 * AndroidMapInteractionInterface: a place opens its sheet (chargers, rating, hours), a supplier opens its
 * sheet (opening hours fetched once and kept). "View cars" on a supplier closes the map and hands the
 * supplier's location to the results under MAP_RESULT.
 */
class WebViewMapsFragment : Fragment(), MapInteractionHandler {

    /**
     * Set in onAttach, so it is only usable from onCreate onward. mapPageUrl() reads it when the
     * view is created.
     */
    @Inject
    lateinit var cdnUrl: CDNUrl

    @Inject
    lateinit var endpointsResolver: EndpointsResolver

    /**
     * Passed to the marker mapper each time a place sheet opens, so each sheet uses the time at
     * which it opens.
     */
    @Inject
    lateinit var ctCurrentTimeMillisProvider: CTCurrentTimeMillisProvider

    /**
     * Holds a value only between onCreateView and onDestroyView. The binding getter throws outside
     * that window.
     */
    private var _binding: CtGenericWebViewBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onCreate from the arguments that newInstance always sets. The !! throws if the
     * fragment is created without them.
     */
    private lateinit var mapUIData: MapUIData
    /**
     * Keyed by the locationId that the sheet returns, and looked up by the supplier's
     * locationReference, so a cache hit needs those two to hold the same value. The cache is not
     * saved with the instance state.
     */
    private val openingHoursCache = mutableMapOf<String, OpeningHoursSupplierData>()
    /**
     * Used both to serialise webMapData into the initMap call and to parse the marker JSON that
     * the page sends back.
     */
    private val gson = Gson()
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread the page
     * calls from.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onCreate and onViewCreated read the injected fields.
        DaggerMapsComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapUIData = requireArguments().getParcelable(MAP_UI_DATA)!!
        // Registered on childFragmentManager because both sheets are shown there. Using this
        // fragment as the lifecycle owner delivers results only while it is at least started.
        childFragmentManager.setFragmentResultListener(SupplierMarkerBottomSheetFragment.SUPPLIER_DATA_RESULT, this) { _, bundle ->
            onSupplierSheetClosed(bundle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtGenericWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // A missing title becomes an empty toolbar title rather than null.
            webViewToolbar.title = requireArguments().getString(TITLE).orEmpty()
            webViewToolbar.navButton { closeFragment() }
            requireActivity().onBackPressedHandler(this@WebViewMapsFragment) { closeFragment() }
            with(webView) {
                // The page's script and the bridge object both need JavaScript turned on. DOM
                // storage lets the page use localStorage.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // Exposes the handler to the page as the global object named by JS_INTERFACE,
                // which the page calls when a marker is tapped.
                addJavascriptInterface(AndroidMapInteractionInterface(this@WebViewMapsFragment), JS_INTERFACE)
                FS.setWebViewClient(this, object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String?) {
                        // Uses the nullable backing field because the page can finish loading
                        // after the view has been destroyed.
                        _binding?.webViewProgressBar?.visibility = View.GONE
                        // Runs only after the page has loaded, so initMap is already defined. The
                        // data is embedded as a JSON literal, so a serialised object such as
                        // {"a":1} becomes initMap({"a":1}).
                        view.evaluateJavascript("initMap(${gson.toJson(mapUIData.webMapData)})", null)
                    }
                })
                FS.trackWebView(this)
                // The URL is loaded last so that the first load already has the client and the
                // bridge in place.
                loadUrl(mapPageUrl())
            }
        }
    }

    /** The map page of the configuration's CDN directory for this environment. */
    fun mapPageUrl(): String = "${cdnUrl.url().trimEnd('/')}/${endpointsResolver.configPath()}$MAP_PAGE"

    // The page calls these on its own thread; the sheets are shown on the main thread.
    override fun onMarkerClick(markerData: String) {
        // The isAdded check covers a post that runs after the fragment is detached, when showing a
        // sheet on childFragmentManager would fail.
        mainHandler.post {
            if (!isAdded) return@post
            // Gson maps the page's JSON by field name, so the page's keys must match PlaceData's
            // properties.
            val place = gson.fromJson(markerData, PlaceData::class.java)
            MarkerBottomSheetFragment.newInstance(MapMarkerUIDataMapper.mapToMapMarkerUIData(place, ctCurrentTimeMillisProvider))
                .show(childFragmentManager, MARKER_TAG)
        }
    }

    override fun onCustomMarkerClick(markerData: String) {
        mainHandler.post {
            if (!isAdded) return@post
            val marker = gson.fromJson(markerData, CustomMarker::class.java)
            // The first supplier whose id matches is used, and nothing opens when none matches.
            // Cached opening hours are passed if present, otherwise null.
            mapUIData.suppliersList.firstOrNull { it.id == marker.id }?.let { supplier ->
                SupplierMarkerBottomSheetFragment.newInstance(supplier, openingHoursCache[supplier.locationReference])
                    .show(childFragmentManager, MARKER_TAG)
            }
        }
    }

    private fun onSupplierSheetClosed(bundle: Bundle) {
        // A returned opening-hours object replaces any earlier entry for the same locationId.
        bundle.getParcelable<OpeningHoursSupplierData>(SupplierMarkerBottomSheetFragment.OPENING_HOURS_DATA)?.let {
            openingHoursCache[it.locationId] = it
        }
        // Only a sheet closed with a chosen location sends it to the parent. The result is set
        // before closeFragment so that it is already posted when the map goes away.
        bundle.getParcelable<SupplierLocationData>(SupplierMarkerBottomSheetFragment.SUPPLIER_LOCATION_DATA)?.let {
            parentFragmentManager.setFragmentResult(MAP_RESULT, bundleOf(SELECTED_SUPPLIER_LOCATION to it))
            closeFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views between onDestroyView and a later
        // onCreateView.
        _binding = null
    }

    companion object {
        /**
         * Public so that the caller can listen for MAP_RESULT and read the location under
         * SELECTED_SUPPLIER_LOCATION.
         */
        const val MAP_RESULT = "MAP_RESULT"
        const val SELECTED_SUPPLIER_LOCATION = "SELECTED_SUPPLIER_LOCATION"
        private const val MAP_UI_DATA = "MAP_UI_DATA"
        private const val TITLE = "TITLE"
        private const val JS_INTERFACE = "Android"
        private const val MAP_PAGE = "maps/index.html"
        private const val MARKER_TAG = "MapMarkerSheet"

        /**
         * The only path that sets the MAP_UI_DATA and TITLE arguments that onCreate and
         * onViewCreated require.
         */
        fun newInstance(mapUIData: MapUIData, title: String) = WebViewMapsFragment().apply {
            arguments = bundleOf(MAP_UI_DATA to mapUIData, TITLE to title)
        }
    }
}
