/*
 * Immutable value holder for one membership's string fields; only the logo may be null.
 */
package garnofen.core.ui.modules.supplierbenefits

data class SupplierBenefitsMembership(
    val xmlType: String,
    val name: String,
    val codeType: String,
    val regex: String,
    val text: String,
    val supplierLogo: String?
)
