/*
 * Shows a bottom sheet with a marker's title, address, 24-hour flag, rating and charger list.
 * newInstance stores the MarkerUIData in the arguments bundle, onViewCreated reads it back, and
 * setUpView fills the inflated binding, delegating the rating and charger sections.
 */
package garnofen.core.ui.modules.maps.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import garnofen.core.databinding.CtMarkerBottomSheetDialogBinding
import garnofen.core.ui.modules.maps.model.MarkerUIData
import garnofen.core.utils.extensions.formatToOneDecimal

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.math.roundToInt

class MarkerBottomSheetFragment : BottomSheetDialogFragment() {
    private var _binding: CtMarkerBottomSheetDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!

    companion object {
        const val MARKER_DATA = "marker_data"

        fun newInstance(markerData: MarkerUIData): MarkerBottomSheetFragment {
            return MarkerBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(MARKER_DATA, markerData)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CtMarkerBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the argument is missing, so the fragment must be created through
        // newInstance.
        val markerData = arguments?.getParcelable<MarkerUIData>(MARKER_DATA) as MarkerUIData
        setUpView(markerData)
    }

    private fun setUpView(markerData: MarkerUIData) {
        with(binding) {
            txtMarkerTitle.text = markerData.title

            // A null address leaves the address view untouched.
            markerData.address?.let {
                txtAddress.text = it
                txtAddress.visibility = View.VISIBLE
            }

            // The flag shows only when opening-hours details exist and report 24-hour opening.
            // Null details hide it.
            txt24Hours.visibility = if (markerData.openingHoursDetails?.isOpen24Hours == true) View.VISIBLE else View.GONE

            setUpRating(markerData)
            setUpChargersView(markerData)
        }
    }

    private fun setUpRating(markerData: MarkerUIData) {
        with(binding) {
            // The bar gets the rating rounded to a whole star, so 4.6 gives 5f. A null rating, or
            // one below 0.5 that rounds to 0, hides the whole rating block, as does a null
            // formatted text.
            val ratingFloatNumber = markerData.overallRating?.roundToInt()?.toFloat() ?: 0f
            val ratingNumber = formatToOneDecimal(markerData.overallRating)
            val userRatingCount = "(${markerData.numberOfUserRatings})"

            if (ratingFloatNumber == 0f || ratingNumber == null) {
                containerRatingBar.visibility = View.GONE
            } else {
                ratingBar.rating = ratingFloatNumber
                txtRating.text = ratingNumber
                txtUserRatingCount.text = userRatingCount
                containerRatingBar.visibility = View.VISIBLE
            }
        }
    }

    private fun setUpChargersView(markerData: MarkerUIData) {
        with(binding) {
            // With no chargers, the list gets no adapter and stays empty.
            markerData.chargers?.let { chargers ->
                rcvChargers.setHasFixedSize(true)
                rcvChargers.layoutManager = LinearLayoutManager(context)
                rcvChargers.adapter = ChargerAdapter(chargers)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        _binding = null
    }
}
