/*
 * Shows the car the session has selected and sends the user on with Continue. Dagger fills the
 * presenter and helpers in onAttach, so they are ready before any view is built. onViewCreated
 * sets up the toolbar, back handling, tabs and child fragments, then bindVehicle fills the car's
 * parts from the presenter. The binding lives only between onCreateView and onDestroyView.
 * Choosing the eco-friendly banner swaps the session's selection through the presenter and rebinds
 * the title and the car block. onContinue asks the presenter for the next step and either returns
 * the in-path payload or navigates.
 */
package garnofen.core.ui.modules.vehicle.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import garnofen.core.R
import garnofen.core.databinding.CtVehicleMainBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.helpers.load
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment
import garnofen.core.ui.modules.user.UserFragment
import garnofen.core.ui.modules.vehicle.detail.di.DaggerVehicleDetailsComponent
import garnofen.core.ui.modules.vehicle.detail.presenter.VehiclePresenter
import garnofen.core.ui.modules.vehicle.detail.view.adapter.VehicleFeaturesAdapter
import garnofen.core.ui.modules.vehicle.view.bindCarBlock
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.Languages
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.closeWithPayload
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.onBackPressedHandler
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

/**
 * The details of the car chosen in the results: its card, features, supplier ratings, rental information
 * tabs, priority message, the eco-friendly alternative, extras, the price summary, and Continue (to the
 * insurance or the driver's details, or back to the host with the booking in the in-path flow).
 */
class VehicleFragment : Fragment(), OnAnalyticsScreenView {

    @Inject
    lateinit var presenter: VehiclePresenter

    @Inject
    lateinit var lang: Languages

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    @Inject
    lateinit var flowType: String

    /**
     * Non-null only while the view exists; onCreateView sets it and onDestroyView clears it.
     */
    private var _binding: CtVehicleMainBinding? = null
    /**
     * The !! throws if the binding is read before onCreateView or after onDestroyView, so click
     * handlers must only run while the view is alive.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here rather than in onCreate or later, so every injected field is set
        // before onCreateView and onViewCreated read the presenter.
        DaggerVehicleDetailsComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtVehicleMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.vehicleDetailsToolbar) {
            title = presenter.vehicleName()
            navButton { closeFragment() }
        }
        // The back button closes the screen the same way the toolbar's navigation button does.
        requireActivity().onBackPressedHandler(this) { closeFragment() }
        bindVehicle()
        with(binding.mainContentVehicle) {
            carFeaturesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The rental information is built once here. Each tab selection below re-reads this
            // same object instead of asking the presenter again.
            val information = presenter.rentalInformation(requireContext())
            // The order of these tabs gives their positions 0 to 3, which VehicleDetailsView.bind
            // maps to fuel policy, pick-up, mileage and insurance. Reordering the list means
            // changing that mapping too.
            listOf(R.string.vehicle_details_fuel_policy, R.string.vehicle_details_pickup, R.string.vehicle_details_mileage, R.string.vehicle_details_insurance)
                .forEach { vehicleDetailsTabsLayout.addTab(vehicleDetailsTabsLayout.newTab().setText(it)) }
            // TabLayout selects the first tab added, but the listener is attached afterwards and
            // so never hears of that selection. This call fills tab 0's content directly.
            vehicleDetailsView.bind(information, 0)
            vehicleDetailsTabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // The tab's position is passed straight through as the index bind switches on.
                // Reselecting a tab does nothing, because its content is already shown.
                override fun onTabSelected(tab: TabLayout.Tab) = vehicleDetailsView.bind(information, tab.position)
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
            importantInfoTv.setOnClickListener { navigate(TermsAndConditionsFragment.newInstance("IMPORTANT_INFORMATION")) }
            moreDetailsTv.setOnClickListener { navigate(TermsAndConditionsFragment.newInstance("RENTAL_CONDITIONS")) }
        }
        // The check is only true on first creation. After recreation the child fragment manager
        // restores these fragments itself, and replacing them again would create duplicates of
        // their state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.vehicle_basket_view, BasketSummaryFragment.newInstance(BasketSummaryFragment.Companion.DisplayType.RENTAL_FLOW))
                .replace(R.id.vehicle_extras_view, AddExtrasFragment())
                .commit()
        }
        binding.vehicleCTA.text = getString(R.string.vehicle_continue)
        binding.vehicleCTA.onClick { onContinue() }
    }

    /** The card, features, ratings, priority message and eco banner of the selected car. */
    private fun bindVehicle(): Unit = with(binding.mainContentVehicle) {
        // When there is no rental item, the presenter returns null and the car card keeps whatever
        // it showed before.
        presenter.carBlockData(requireContext())?.let { carBlockContent.bindCarBlock(it, lang) }
        carFeaturesRecyclerView.adapter = VehicleFeaturesAdapter(presenter.features(), lang)
        vehicleSupplierView.bind(presenter.supplierName(), presenter.supplierOverallRating(), presenter.ratings())
        val priorityMessage = presenter.priorityMessage()
        txtPriorityMessaging.text = priorityMessage
        // The container, the text and the separator are toggled together, so a car with no
        // priority message shows none of the three.
        lnlPriorityMessaging.isVisible = priorityMessage != null
        txtPriorityMessaging.isVisible = priorityMessage != null
        viewPriorityMessagingSeparator.isVisible = priorityMessage != null
        val alternative = presenter.ecoFriendlyAlternative(requireContext())
        // The banner and its divider are hidden whenever the presenter finds no alternative.
        viewEcoUpsellBanner.root.isVisible = alternative != null
        viewDividerEco.isVisible = alternative != null
        alternative?.let {
            with(viewEcoUpsellBanner) {
                imgEcoCar.load(it.vehiclePicture)
                txtEcoHeader.text = getString(R.string.vehicle_eco_alternative_header)
                txtVehicleCategory.text = it.categoryText
                txtVehicleMakeModel.text = it.makeModelText
                txtFuelText.text = it.fuelText
                txtPrice.text = it.priceText
                // On click, the session switches to the eco car, and then the title and the whole
                // block are rebound from it. Because the session no longer selects the original
                // vehicle, the rebind gets null from ecoFriendlyAlternative and hides this banner.
                root.setOnClickListener {
                    presenter.selectEcoFriendlyAlternative()
                    binding.vehicleDetailsToolbar.title = presenter.vehicleName()
                    bindVehicle()
                }
            }
        }
    }

    /**
     * The presenter picks the step and records the analytics event. This method only carries the
     * step out, handing the in-path use case itself to closeWithPayload.
     */
    private fun onContinue() {
        when (presenter.onContinue()) {
            VehiclePresenter.NextStep.IN_PATH_PAYLOAD -> closeWithPayload(presenter.inpathPayloadUseCase())
            VehiclePresenter.NextStep.INSURANCE -> navigate(InsuranceOptionsFragment.newInstance())
            VehiclePresenter.NextStep.DRIVER_DETAILS -> navigate(UserFragment.newInstance(false))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the old
        // view tree.
        _binding = null
    }

    override fun onScreenViewEvent() {
        // The screen is reported under the name "car details".
        analyticsScreenViewHelper.trackScreenView("car details")
    }

    companion object {
        fun newInstance() = VehicleFragment()
    }
}
