/*
 * Drives a toggleable flexible-product widget: the product is mapped to a toggle UI model and
 * shown, and selection and details toggles are tracked and forwarded to the weakly held view. load
 * must run, directly or through onViewCreated, before either toggle handler. Both handlers read
 * the lateinit product and would otherwise throw UninitializedPropertyAccessException.
 */
package com.caltarix.ancillaries.presentation.flexibleproducts

import com.caltarix.ancillaries.presentation.flexibleproducts.mapper.FlexibleProductToToggleMapper
import com.caltarix.ancillaries.presentation.flexibleproducts.tracker.FlexibleProductsTracker
import com.caltarix.ancillaries.ui.toggleproduct.model.ToggleProductUiModel
import com.caltarix.domain.entities.ancillaries.flexibleproducts.FlexibleProductInsuranceModel
import com.caltarix.domain.entities.ancillaries.flexibleproducts.FlexibleProductModel
import java.lang.ref.WeakReference

class FlexibleProductWidgetPresenter(
    private val mapper: FlexibleProductToToggleMapper,
    private val tracker: FlexibleProductsTracker
) {

    private var viewWR: WeakReference<View?> = WeakReference(null)
    private lateinit var product: FlexibleProductModel

    fun onViewCreated(
        view: View,
        product: FlexibleProductModel
    ) {
        attach(view)
        load(product)
    }

    fun load(product: FlexibleProductModel) {
        this.product = product

        // The widget is shown without the subtitle and details of the mapped model
        viewWR.get()?.show(presentProduct().copy(subtitle = null, details = null))
    }

    fun onToggleSelection(isSelected: Boolean) {
        // Policy is null for products that are not insurance models, so add and remove tracking
        // works for every product type.
        val policy = (product as? FlexibleProductInsuranceModel)?.insurance?.policy

        if (isSelected) {
            tracker.onProductAdded(product.type, policy, true)
        } else {
            tracker.onProductRemoved(product.type, policy, true)
        }
        viewWR.get()?.onToggleSelection(isSelected)
    }

    fun onToggleDetails() {
        // The hard cast throws ClassCastException for a non-insurance product. The new state is
        // the negation of the product's isExpanded flag. For example, a collapsed product (false)
        // tracks details shown and passes true to the view.
        val expanded = (product as FlexibleProductInsuranceModel).let {
            val isExpanded = !it.isExpanded
            if (isExpanded) {
                tracker.onMoreDetailsShown(it.type, it.insurance.policy, true)
            } else {
                tracker.onMoreDetailsHidden(it.type, it.insurance.policy, true)
            }
            isExpanded
        }
        viewWR.get()?.onToggleDetails(expanded)
    }

    private fun attach(view: View) {
        viewWR = WeakReference(view)
    }

    private fun presentProduct(): ToggleProductUiModel = mapper.map(product)

    interface View {
        fun show(uiModel: ToggleProductUiModel)
        fun onToggleDetails(isExpanded: Boolean)
        fun onToggleSelection(isSelected: Boolean)
    }
}
