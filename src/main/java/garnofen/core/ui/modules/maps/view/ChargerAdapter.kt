/*
 * Fills a RecyclerView with one header row followed by one row per charger, each row showing
 * connector title, charge rate, speed category and availability. onCreateViewHolder picks the
 * layout from the view type chosen by getItemViewType, and onBindViewHolder hands
 * ChargerTypeViewHolder.bind the charger, shifted by one for the header. bind delegates to the
 * adapter's private setUp helpers, which set text, colours and visibility from the charger's
 * fields and the row's context.
 */
package garnofen.core.ui.modules.maps.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.databinding.CtChargerHeaderBinding
import garnofen.core.databinding.CtElectricConnectorItemBinding
import garnofen.core.ui.modules.maps.helpers.AvailabilityStatus
import garnofen.core.ui.modules.maps.helpers.ChargeSpeedCategory
import garnofen.core.ui.modules.maps.helpers.ConnectorType
import garnofen.core.ui.modules.maps.model.Charger

class ChargerAdapter(
    private val chargers: List<Charger>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_LIST = 2
    }

    /**
     * The header row has no per-item data, so this holder has no bind and onBindViewHolder leaves
     * it untouched.
     */
    inner class ChargerHeaderViewHolder(binding: CtChargerHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ChargerTypeViewHolder(private val binding: CtElectricConnectorItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each helper sets every view it owns in both branches, so a recycled row never keeps
         * values or visibility from the charger it showed before.
         */
        fun bind(charger: Charger) = with(binding) {
            txtChargerName.text = charger.connectorType.getChargeTitle(binding.root.context)
            setUpChargeRate(txtChargeSpeed, viewSeparatorOne, charger)
            setUpChargeSpeedLabel(txtChargeSpeedLabel, viewSeparatorTwo, binding.root.context, charger)
            setUpAvailability(txtChargeAvailability, binding.root.context, charger)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the header gets a connector item row.
        return if (viewType == VIEW_TYPE_HEADER) {
            val binding = CtChargerHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ChargerHeaderViewHolder(binding)
        } else {
            val binding = CtElectricConnectorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ChargerTypeViewHolder(binding)
        }
    }

    // One extra row for the header when there are chargers to show
    override fun getItemCount() = if (chargers.isEmpty()) 0 else chargers.size + 1

    /**
     * Position 0 is always the header, so with three chargers, positions 1 to 3 are charger rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_LIST
    }

    /**
     * Subtracting one undoes the header offset, so position 2 binds chargers[1]. Header holders
     * fall through without binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChargerTypeViewHolder) holder.bind(chargers[position - 1])
    }

    /**
     * A rate of 22 shows "22 kW" together with the first separator. A null rate hides both, so no
     * separator is left before the speed label.
     */
    private fun setUpChargeRate(chargeSpeed: TextView, separatorOne: View, charger: Charger) {
        charger.chargeRate?.let { rate ->
            chargeSpeed.text = "${rate} kW"
            chargeSpeed.visibility = View.VISIBLE
            separatorOne.visibility = View.VISIBLE
        }
            ?: run {
                separatorOne.visibility = View.GONE
                chargeSpeed.visibility = View.GONE
            }
    }

    /**
     * Shows the category label and the second separator only when getChargeSpeedLabel returns
     * text. Categories outside the four mapped ones yield null and hide both.
     */
    private fun setUpChargeSpeedLabel(
        chargeSpeedLabel: TextView,
        separatorTwo: View,
        context: Context,
        charger: Charger,
    ) {
        charger.chargeSpeedCategory.getChargeSpeedLabel(context)?.let {
            chargeSpeedLabel.text = it
            chargeSpeedLabel.visibility = View.VISIBLE
            separatorTwo.visibility = View.VISIBLE
        } ?: run {
            chargeSpeedLabel.visibility = View.GONE
            separatorTwo.visibility = View.GONE
        }
    }

    /**
     * OUT_OF_SERVICE gets a fixed string. UNKNOWN gets the total-count string with its "${x}"
     * placeholder replaced by totalCount. Every other status shows available over total, so 2 of 4
     * gives "2/4".
     */
    private fun setUpAvailability(chargeAvailability: TextView, context: Context, charger: Charger) {
        with(charger) {
            val availabilityText = when (availabilityStatus) {
                AvailabilityStatus.OUT_OF_SERVICE -> context.getString(R.string.VehicleList_Map_BottomSheet_ChargeAvailability_OutOfService)
                AvailabilityStatus.UNKNOWN -> context.getString(R.string.VehicleList_Map_BottomSheet_ChargeAvailability_Total)
                    .replace("\${x}", totalCount.toString())
                else -> "${availableCount}/$totalCount"
            }

            chargeAvailability.text = availabilityText
            // The pair is destructured as background first and text colour second, matching the
            // order in which getAvailabilityColors builds it.
            val (backgroundColorResId, textColorResId) = getAvailabilityColors(availabilityStatus)
            chargeAvailability.setBackgroundColor(ContextCompat.getColor(context, backgroundColorResId))
            chargeAvailability.setTextColor(ContextCompat.getColor(context, textColorResId))
        }
    }

    /**
     * Only AVAILABLE gets the positive colour pair. Every other status, including out of service
     * and unknown, shares the neutral pair.
     */
    private fun getAvailabilityColors(status: AvailabilityStatus): Pair<Int, Int> {
        return when (status) {
            AvailabilityStatus.AVAILABLE -> {
                Pair(
                    R.color.ct_positive_availability_background,
                    R.color.ct_positive_availability_on_background,
                )
            }

            else -> {
                Pair(
                    R.color.ct_neutral_availability_background,
                    R.color.ct_neutral_availability_on_background,
                )
            }
        }
    }

    /**
     * Connector types not listed here fall through to the unspecified title, so the row always has
     * a name.
     */
    private fun ConnectorType.getChargeTitle(context: Context) = when (this) {
        ConnectorType.CONNECTOR_TYPE_1 -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_Type1)
        ConnectorType.CONNECTOR_TYPE_2 -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_Type2)
        ConnectorType.CONNECTOR_TYPE_CSS -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_CSS1)
        ConnectorType.CONNECTOR_TYPE_CSS2 -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_CSS2)
        ConnectorType.CONNECTOR_TYPE_CHADEMO -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_CHAdeMO)
        ConnectorType.CONNECTOR_TYPE_TESLA -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_Tesla)
        ConnectorType.CONNECTOR_TYPE_J1772 -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_J1772)
        ConnectorType.CONNECTOR_TYPE_OTHER -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_Other)
        ConnectorType.CONNECTOR_TYPE_WALL_SOCKET -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_WallSocket)
        ConnectorType.CONNECTOR_TYPE_GBT -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_GBT)
        else -> context.getString(R.string.VehicleList_Map_BottomSheet_ConnectionType_Unspecified)
    }

    /**
     * Returns null for any category outside the four listed, which the caller treats as a signal
     * to hide the label.
     */
    private fun ChargeSpeedCategory.getChargeSpeedLabel(context: Context) = when (this) {
        ChargeSpeedCategory.CONNECTION_SPEED_SLOW -> context.getString(R.string.VehicleList_Map_BottomSheet_ChargeSpeed_Slow)

        ChargeSpeedCategory.CONNECTION_SPEED_FAST -> context.getString(R.string.VehicleList_Map_BottomSheet_ChargeSpeed_Fast)

        ChargeSpeedCategory.CONNECTION_SPEED_RAPID -> context.getString(R.string.VehicleList_Map_BottomSheet_ChargeSpeed_Rapid)

        ChargeSpeedCategory.CONNECTION_SPEED_ULTRA_RAPID -> context.getString(R.string.VehicleList_Map_BottomSheet_ChargeSpeed_UltraRapid)

        else -> null
    }
}
