package garnofen.core.ui.modules.supplierbenefits

/**
 * Pairs a code type key with display text; toString returns only the text.
 */
data class SupplierBenefitsCodeTypeVO(val codeType: String, val text: String) {
    override fun toString(): String = text

    /**
     * Both fields must be non-blank.
     */
    fun isValid(): Boolean {
        return codeType.isNotBlank() && text.isNotBlank()
    }
}
