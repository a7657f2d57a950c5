/*
 * Holds one selectable filter entry as a serializable object with mutable selection, exclusion and
 * expansion state. The first constructor sets every field. Two shorter vehicle-filter constructors
 * start the entry unchecked, not excluded and collapsed. The last constructor builds a price-range
 * entry from a PriceOption. switchChecked flips the selection in place.
 */
package garnofen.core.ui.modules.filters

import android.view.View
import garnofen.core.ui.modules.filters.carSize.VehicleFiltersData
import java.io.Serializable

class Option : Serializable {

    var tag: String
    var name: String
    var nameId: Int? = null
    var rank: Int
    var excluded: Boolean
    var isChecked: Boolean
    var isExpanded: Boolean
    var clearButton: View? = null
    var vehicleFiltersData: VehicleFiltersData? = null
    var priceOption: PriceOption? = null
    var optionKey: String
    var imageId: String? = null

    constructor(tag: String, name: String, nameId: Int?, rank: Int, excluded: Boolean, isChecked: Boolean,
        imageId: String?, vehicleFiltersData: VehicleFiltersData?, isExpanded: Boolean, priceOption: PriceOption?,
        optionKey: String) {
        this.name = name
        this.nameId = nameId
        this.rank = rank
        this.tag = tag
        this.excluded = excluded
        this.isChecked = isChecked
        this.imageId = imageId
        this.vehicleFiltersData = vehicleFiltersData
        this.isExpanded = isExpanded
        this.priceOption = priceOption
        this.optionKey = optionKey
    }

    /**
     * Leaves imageId and priceOption null, naming the entry through nameId as well as the name
     * string.
     */
    constructor(tag: String, name: String, nameId: Int?, rank: Int, vehicleFiltersData: VehicleFiltersData?
            , optionKey: String) {
        this.name = name
        this.nameId = nameId
        this.rank = rank
        this.tag = tag
        excluded = false
        isChecked = false
        isExpanded = false
        this.vehicleFiltersData = vehicleFiltersData
        this.optionKey = optionKey
    }

    /**
     * Leaves nameId and priceOption null, so the entry carries only its name string and an image
     * id.
     */
    constructor(tag: String, name: String, rank: Int, imageId: String?, vehicleFiltersData: VehicleFiltersData?,
            optionKey: String) {
        this.name = name
        this.rank = rank
        this.tag = tag
        excluded = false
        isChecked = false
        isExpanded = false
        this.imageId = imageId
        this.vehicleFiltersData = vehicleFiltersData
        this.optionKey = optionKey
    }

    /**
     * Builds the price-range entry: tag and name share one fixed label, rank is 0 and no vehicle
     * data is attached.
     */
    constructor(priceOption: PriceOption) {
        optionKey = ""
        this.tag = "Price Range"
        name = "Price Range"
        this.priceOption = priceOption
        rank = 0
        excluded = false
        isChecked = false
        isExpanded = false
        vehicleFiltersData = null
    }

    /**
     * Toggles the selection, so two calls in a row restore the original state.
     */
    fun switchChecked() {
        isChecked = !isChecked
    }

}
