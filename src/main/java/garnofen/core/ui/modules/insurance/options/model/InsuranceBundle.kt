package garnofen.core.ui.modules.insurance.options.model

import java.io.Serializable

/**
 * A cover offered for the car, as it is handed on: its type, its price text and its contents.
 */
data class InsuranceBundle(
    val type: Int,
    val price: String?,
    val items: List<BundleItem>
) : Serializable
