/*
 * Lets the user search a residency list and pick one entry. Dagger injection in onAttach must
 * finish before onViewCreated first reads the lazy view model, which then binds the view, starts
 * the query, and collects list state into it. A pick is stored through the view model before
 * closing, while back or close posts an empty cancel result.
 */
package garnofen.core.ui.modules.insurance.provinces

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import garnofen.core.ui.modules.absSearch.SearchListItem
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.insurance.provinces.di.DaggerProvincesComponent
import garnofen.core.ui.modules.insurance.provinces.di.ProvincesModule
import garnofen.core.ui.modules.insurance.provinces.view.ProvincesView
import garnofen.core.ui.modules.insurance.provinces.viewmodel.ProvincesViewModel
import garnofen.core.ui.modules.user.UserFragment
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.closeWithPayload
import garnofen.core.utils.extensions.navigate
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

internal class ProvincesFragment : Fragment() {
    companion object {
        private const val POP_UP_TO = "POP_UP_TO"
        const val RK_PROVINCE_CANCELED = "rk_province_canceled"

        /**
         * The flag is read back in onViewCreated and decides whether closing after a pick also
         * opens the user screen.
         */
        fun newInstance(popUpTo: Boolean): ProvincesFragment {
            val instance = ProvincesFragment()
            instance.arguments = bundleOf(POP_UP_TO to popUpTo)
            return instance
        }
    }

    private var shouldPopUpTo = false

    // Getter renamed so it does not clash with Fragment.getView()
    @get:JvmName("getView_2")
    lateinit var view: ProvincesView
    lateinit var inpathPayloadUseCase: InpathPayloadUseCase

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so viewModelFactory is first read in onViewCreated, after onAttach has injected it.
     */
    private val viewModel: ProvincesViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerProvincesComponent.builder()
            .provincesModule(ProvincesModule(this))
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * No layout is inflated here, so the view property must already be set at this point, or the
     * lateinit access throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = this.view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key gives false, so a pick then only closes this screen.
        shouldPopUpTo = arguments?.getBoolean(POP_UP_TO) ?: false
        initView()
        viewModel.init()
        // Collection is suspended while the lifecycle is below STARTED, so list updates reach the
        // view only when started.
        lifecycleScope.launchWhenStarted { viewModel.uiState.collect { bind(it) } }
        requireActivity().onBackPressedHandler(this) { onClose() }
    }

    private fun initView() {
        view.bind({ onClose() }, viewModel.shouldShowDisclaimer())
        // Once per view, so that typing starts one query collector and one click listener.
        viewModel.queryResidencies(view.searchQueryFlow())
        view.onProvinceItemClick { province ->
            viewModel.storeProvince(province)
            closeProvinces(shouldPopUpTo)
        }
    }

    private fun onClose() {
        // The bundle is empty, so listeners react to the key alone.
        setFragmentResult(RK_PROVINCE_CANCELED, bundleOf())
        closeFragment()
    }

    private fun bind(provinces: List<SearchListItem.ResidencyUiData>) {
        view.submitList(provinces)
    }

    private fun closeProvinces(shouldPopUpTo: Boolean) {
        // In the in-path flow the payload use case handles closing and the pop-up flag is ignored.
        // Otherwise, with the flag true, this screen closes and UserFragment.newInstance(false) is
        // opened next.
        if (inpathPayloadUseCase.isInPathFlow()) {
            closeWithPayload(inpathPayloadUseCase)
        } else {
            closeFragment(shouldPopUpTo)
            if (shouldPopUpTo) {
                navigate(UserFragment.newInstance(false))
            }
        }
    }
}
