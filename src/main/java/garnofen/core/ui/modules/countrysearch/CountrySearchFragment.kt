/*
 * Shows a searchable list of countries and passes the user's choice to a presenter. newInstance
 * stores the search option in the arguments; onAttach reads it back, builds the Dagger component
 * with it and injects the presenter. onViewCreated registers the fragment with the presenter and
 * wires the back press and back arrow to close. The presenter's calls to showCountries and
 * showAlertDialog drive the screen. A selection ends in a callback that either reloads
 * availability or closes the fragment, and typed text both filters the adapter and shows or hides
 * the clear icon.
 */
package garnofen.core.ui.modules.countrysearch

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import garnofen.api.local.Country
import garnofen.core.R
import garnofen.core.databinding.CtSearchCountryModuleBinding
import garnofen.core.ui.modules.countrysearch.di.CountrySearchModule
import garnofen.core.ui.modules.countrysearch.di.DaggerCountrySearchComponent
import garnofen.core.ui.modules.countrysearch.model.DialogContent
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView
import garnofen.core.ui.modules.countrysearch.view.adapter.CountrySearchAdapter
import garnofen.core.ui.modules.settings.CountrySearchEnum
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.reloadAvailability
import garnofen.core.utils.getColorFromAttr
import garnofen.core.utils.onBackPressedHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject

class CountrySearchFragment : Fragment(), CountrySearchView {
    private var _binding: CtSearchCountryModuleBinding? = null
    /**
     * Non-null view only between onCreateView and onDestroyView; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Created in showCountries, so the text watcher's filtering relies on showCountries having run
     * first.
     */
    internal lateinit var searchAdapter: CountrySearchAdapter

    private var clearIcon: Drawable? = null

    /**
     * Set in onAttach, before onViewCreated first uses it.
     */
    @Inject
    lateinit var countrySearchPresenter: CountrySearchPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no argument, for example when not created through newInstance, the option falls
        // back to COUNTRY_NAME_NO_REFRESH.
        val countrySearchOption = arguments?.getSerializable(COUNTRY_SEARCH_OPTION)
            as CountrySearchEnum? ?: CountrySearchEnum.COUNTRY_NAME_NO_REFRESH
        DaggerCountrySearchComponent.builder()
            .appComponent(appComponent())
            .countrySearchModule(CountrySearchModule(countrySearchOption))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CtSearchCountryModuleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after injection and after the binding exists, since the view callbacks touch
        // binding.
        countrySearchPresenter.onCreate(this)
        // The system back press closes the fragment just as the toolbar arrow does.
        requireActivity().onBackPressedHandler(this) {
            close()
        }
        binding.toolbar.backArrow.run {
            setColorFilter(
                context.getColorFromAttr(
                    R.attr.colorOnSurface
                )
            )
            setOnClickListener {
                close()
            }
        }
        // The clear icon is loaded and tinted once, then reused on each text change; if loading
        // fails it stays null and no icon is ever shown.
        clearIcon = AppCompatResources.getDrawable(binding.root.context, R.drawable.ct_clear)?.apply {
            DrawableCompat.setTint(
                this,
                binding.root.context.getColorFromAttr(R.attr.colorOnSurface)
            )
        }
    }

    override fun showCountries(countries: List<Country>, refresh: Boolean) {
        binding.recyclerView.also { rv ->
            rv.setHasFixedSize(true)
            rv.layoutManager = LinearLayoutManager(context)
            searchAdapter = CountrySearchAdapter(
                data = countries,
                hasPhoneCode = refresh,
                clickListener = { country ->
                    countrySearchPresenter.onCountrySelected(
                        country,
                        this
                    ) {
                        // The presenter's boolean picks the outcome: true reloads availability for
                        // the new region, false just closes.
                        if (it) navigateToAvailabilityResultsWithNewRegion()
                        else close()
                    }
                }
            )
            rv.adapter = searchAdapter
            rv.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            binding.toolbar.searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Null text counts as empty, so the icon is removed and the filter receives
                    // "".
                    val text = s ?: ""
                    handleClearButton(text)
                    searchAdapter.filterCountries(text.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }

    private fun closeKeyboardAndClearFocus() {
        binding.toolbar.searchInput.clearFocus()
        KeyboardUtil.closeKeyboard(requireActivity())
    }

    override fun showAlertDialog(
        dialogContent: DialogContent,
        country: Country,
        confirmClickListener: (Country) -> Unit
    ) {
        // The keyboard is dismissed before the dialog appears; confirming hands the same country
        // back to the presenter's listener.
        closeKeyboardAndClearFocus()
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogCustom)
        builder
            .setTitle(dialogContent.title)
            .setMessage(dialogContent.message)
            .setPositiveButton(dialogContent.confirmText) { _, _ -> confirmClickListener(country) }
            .setNegativeButton(dialogContent.cancelText) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun navigateToAvailabilityResultsWithNewRegion() {
        closeKeyboardAndClearFocus()
        reloadAvailability()
    }

    private fun close() {
        closeFragment()
    }

    private fun handleClearButton(text: CharSequence) {
        binding.toolbar.searchInput.let { searchInput: TextInputEditText ->
            val clearButtonIcon = if (text.isNotEmpty()) clearIcon else null
            // Passing a null end drawable removes the icon when the field is empty.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(searchInput, null, null, clearButtonIcon, null)
            // Tapping the end drawable clears the search text
            searchInput.setOnTouchListener(
                clearButtonIcon?.let {
                    View.OnTouchListener { touchedView, event ->
                        val drawable = searchInput.compoundDrawablesRelative[DRAWABLE_RIGHT]
                        val bounds = drawable?.bounds
                        val clearIconWidth = bounds?.width() ?: 0
                        // Only a finger lift on a focused field is checked; touches on an
                        // unfocused field fall through untouched.
                        if (event?.action == MotionEvent.ACTION_UP && touchedView?.hasFocus() == true) {
                            // A tap counts as on the icon when x falls within the icon's width of
                            // the field's end edge, e.g. field width 1000 and icon width 48 accept
                            // x from 952 in left-to-right layouts.
                            val isRtl = searchInput.layoutDirection == View.LAYOUT_DIRECTION_RTL
                            // In right-to-left layouts the end edge is on the left, so x must lie
                            // within the icon width from zero.
                            if (if (isRtl) event.x <= clearIconWidth else event.x >= searchInput.width - clearIconWidth) {
                                searchInput.setText("")
                                // performClick fires the field's click listeners as a normal tap
                                // would.
                                searchInput.performClick()
                            }
                        }
                        // Returning false leaves the touch unconsumed, so normal cursor and focus
                        // handling still runs.
                        false
                    }
                }
            )
        }
    }

    companion object {
        private const val COUNTRY_SEARCH_OPTION = "country_search_option"
        /**
         * Used to index compoundDrawablesRelative, where 2 is the end position.
         */
        private const val DRAWABLE_RIGHT = 2

        /**
         * The enum travels in the arguments Bundle so onAttach can read it back when the fragment
         * is recreated.
         */
        fun newInstance(countrySearchEnum: CountrySearchEnum): CountrySearchFragment {
            return CountrySearchFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(COUNTRY_SEARCH_OPTION, countrySearchEnum)
                }
            }
        }
    }
}
