/*
 * Hosts the SDK screens. It sets the theme and night mode from the CTSdkData extra in its launch
 * intent, then inflates a base layout and adds a GarnofenFragment built from the intent extras.
 * The theme is set before super.onCreate so that it applies to the inflated views. The extras
 * CT_SDK_DATA, IMPLEMENTATION_ID, ENVIRONMENT and FLOW_TYPE are force-unwrapped, so a launch
 * without any of them crashes.
 */
package garnofen.core.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import garnofen.core.R
import garnofen.core.di.AppComponent
import garnofen.core.utils.extensions.withLocalNightMode
import garnofen.external.model.CTSdkData

open class GarnofenActivity : AppCompatActivity(), GarnofenTheme {

    companion object {
        const val LOYALTY_ACCOUNT_TOKEN = "LOYALTY_ACCOUNT_TOKEN"
    }

    lateinit var appComponent: AppComponent
        internal set

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(getThemeResId())
        initDarkMode()
        // Passing a new empty Bundle means super.onCreate restores no saved fragment state, so
        // navigateToInitialScreen adds the first fragment afresh each time.
        super.onCreate(Bundle())
        setContentView(R.layout.ct_base_activity)
        navigateToInitialScreen()
    }

    /**
     * This throws when there is no intent, and falls back to CTDayNightTheme when the extra or its
     * themeResId is absent.
     */
    override fun getThemeResId(): Int {
        if (intent == null) {
            throw IllegalArgumentException(SdkInitKeys.SDK_INIT_ARGS_ERROR_MESSAGE)
        }
        return intent.getParcelableExtra<CTSdkData>(SdkInitKeys.CT_SDK_DATA)?.themeResId ?: R.style.CTDayNightTheme
    }

    /**
     * Night mode is applied only when the CTSdkData extra is present.
     */
    private fun initDarkMode() {
        intent?.getParcelableExtra<CTSdkData>(SdkInitKeys.CT_SDK_DATA)?.also { sdkData ->
            withLocalNightMode(sdkData.darkModeConfig)
        }
    }

    private fun navigateToInitialScreen() {
        val tag = GarnofenFragment::class.simpleName
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            add(R.id.mobile_content,
                GarnofenFragment.newInstance(
                    data = intent.getParcelableExtra(SdkInitKeys.CT_SDK_DATA)!!,
                    implementationID = intent.getStringExtra(SdkInitKeys.IMPLEMENTATION_ID)!!,
                    environment = intent.getStringExtra(SdkInitKeys.ENVIRONMENT)!!,
                    flowType = intent.getStringExtra(SdkInitKeys.FLOW_TYPE)!!,
                    abandonmentRefID = intent.getStringExtra(SdkInitKeys.VEHICLE_REF_ID),
                    recentSearchData = intent.getParcelableExtra(SdkInitKeys.RECENT_SEARCH_OBJECT),
                    deepLinkUrl = intent.getStringExtra(SdkInitKeys.DEEP_LINK_URL),
                ),
                tag
            )
            addToBackStack(tag)
        }.commitAllowingStateLoss()
    }
}
