/*
 * Shows the settings screen and keeps it in step with a country chosen in the country list.
 * onAttach injects the view model factory, the analytics helper and the translations before
 * anything reads them. onViewCreated fills the toolbar, the current country and one tappable row
 * per configured link, and opens the country list in no-refresh mode. The country observable then
 * delivers the code picked there, which is shown as a localised name and tracked. The binding
 * exists only between onCreateView and onDestroyView.
 */
package garnofen.core.ui.modules.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.databinding.CtSettingsBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment
import garnofen.core.ui.modules.settings.di.DaggerSettingsComponent
import garnofen.core.ui.modules.settings.viewmodel.SettingsViewModel
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.openWebView
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject

/**
 * The settings screen: the country of residence, which opens the country list to change it, and the
 * help and legal links that the configuration gives for this implementation.
 */
class SettingsFragment : Fragment(), OnAnalyticsScreenView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    @Inject
    lateinit var languages: Languages

    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    private var _binding: CtSettingsBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before viewModel is first used, because its delegate reads
        // viewModelFactory lazily on first access.
        DaggerSettingsComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            settingsToolbar.title = getString(R.string.settings_title)
            settingsToolbar.navButton { closeFragment() }
            requireActivity().onBackPressedHandler(this@SettingsFragment) { closeFragment() }
            settingsCountryValue.text = viewModel.defaultCountry()
            settingsCountryRow.setOnClickListener {
                // The no-refresh mode is used, so choosing a country from this row does not rerun
                // a search.
                navigate(CountrySearchFragment.newInstance(CountrySearchEnum.COUNTRY_NAME_NO_REFRESH))
            }
            // Rows go into the container of the current binding. A recreated view starts from a
            // fresh layout, so rows do not pile up.
            viewModel.getSettingsMenuData().forEach { link -> settingsLinks.addView(linkRow(link)) }
        }
        // A country picked in the country list arrives here; it is shown by its name and tracked.
        viewModel.getCountryObservable().observe(viewLifecycleOwner) { iso ->
            binding.settingsCountryValue.text = viewModel.setLocalisedCountryName(iso) ?: iso
            viewModel.trackSettingsOnCountryChange(iso, SETTINGS_CATEGORY)
        }
    }

    private fun linkRow(link: SettingsURLData): View {
        // The label is looked up by its key once, and the same text becomes the web view's title.
        val label = languages.getDynamicOrLocalString(requireContext(), link.labelKey)
        return TextView(requireContext()).apply {
            text = label
            // The same spacing is applied on all four sides.
            val padding = resources.getDimensionPixelSize(R.dimen.full_spacing)
            setPadding(padding, padding, padding, padding)
            setOnClickListener { openWebView(link.url, label) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view be freed while the fragment itself stays.
        _binding = null
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("settings")
    }

    companion object {
        private const val SETTINGS_CATEGORY = "settings"

        fun newInstance() = SettingsFragment()
    }
}
