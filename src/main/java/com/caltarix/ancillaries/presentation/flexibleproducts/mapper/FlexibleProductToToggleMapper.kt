/*
 * Maps a flexible product to a toggle row whose title is the raw enum name of its type, not a
 * localized text.
 */
package com.caltarix.ancillaries.presentation.flexibleproducts.mapper

import com.caltarix.ancillaries.ui.toggleproduct.model.ToggleProductUiModel
import com.caltarix.domain.entities.ancillaries.flexibleproducts.FlexibleProductInsuranceModel
import com.caltarix.domain.entities.ancillaries.flexibleproducts.FlexibleProductModel

/**
 * The product's type names it; an insurance adds its price (subtitle) and policy (details).
 */
class FlexibleProductToToggleMapper {
    fun map(product: FlexibleProductModel): ToggleProductUiModel {
        // A product that is not an insurance model, or that has no insurance, gets a null subtitle
        // and null details. The price uses its plain toString, with no currency formatting.
        val insurance = (product as? FlexibleProductInsuranceModel)?.insurance
        return ToggleProductUiModel(
            title = product.type.name,
            subtitle = insurance?.totalPrice?.toString(),
            details = insurance?.policy
        )
    }
}
