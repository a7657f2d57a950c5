/*
 * Shows the airline filter screen: it reads the carrier list from the hosting FiltersActivity,
 * fills a FilterListWidget with it and pre-selects the names derived from the activity's current
 * filters. The activity reads the chosen carriers back through getSelectedCarriers.
 */
package com.caltarix.flightsearch.results.filter.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.caltarix.domain.entities.Carrier
import com.caltarix.flightsearch.databinding.FilterCompagnieFragmentBinding
import com.caltarix.flightsearch.results.filter.presentation.view.widget.FilterListWidget
import com.caltarix.flightsearch.results.filter.presentation.viewmodels.FilterAirlinesViewModel

class FilterAirlinesFragment : Hilt_FilterAirlinesFragment() {
  private lateinit var filtersActivity: FiltersActivity

  private val viewModel: FilterAirlinesViewModel by viewModels()

  private lateinit var binding: FilterCompagnieFragmentBinding
  private lateinit var listWidget: FilterListWidget

  private var carriers: List<Carrier> = emptyList()

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    // Throws ClassCastException if the host is not a FiltersActivity. onCreate depends on this
    // field being set here first.
    filtersActivity = activity as FiltersActivity
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Read once at creation, so the widget and getSelectedCarriers work from this same list.
    carriers = filtersActivity.carriers
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = FilterCompagnieFragmentBinding.inflate(inflater, container, false)
    viewModel.trackScreen()
    listWidget = binding.listFilterCompagnieFilterlist
    drawValues()

    // When there are no current filters or no names come back, nothing is preselected.
    viewModel.getCarrierNames(filtersActivity.getFiltersSelected()?.carriers)?.let {
      listWidget.setSelectedNames(it)
    }

    return binding.root
  }

  private fun drawValues() {
    listWidget.setCarriers(carriers)
  }

  /**
   * Calling this before onCreateView fails, because listWidget is still uninitialised.
   */
  fun getSelectedCarriers(): List<Carrier> = viewModel.getSelectedCarriers(listWidget.getSelectedNames(), carriers)
}
