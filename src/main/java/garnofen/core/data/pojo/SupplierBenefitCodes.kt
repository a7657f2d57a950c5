/*
 * Immutable holder for one benefit code, tagged with the XML type and code type it belongs to.
 */
package garnofen.core.data.pojo

data class SupplierBenefitCodes(val code: String, val xmlType: String, val codeType: String)
