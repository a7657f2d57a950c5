package garnofen.core.ui.modules.search.usecase

import garnofen.core.data.pojo.SupplierBenefitsAvailable
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.utils.CTSettings
import garnofen.core.utils.CoroutinesDispatcherProvider
import kotlinx.coroutines.withContext

/**
 * The supplier discount and membership codes the user may enter: one per rental company (customer
 * benefit) and code type (supplier benefit) of the ip-to-country answer kept by the configuration step;
 * and whether the host lets the SDK apply auto-apply codes by itself.
 */
class SupplierBenefitsUseCase(
    private val ctSettings: CTSettings,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val supplierBenefitAutoApply: Boolean
) {

    suspend fun fetchSupplierBenefitsAvailable(): List<SupplierBenefitsAvailable> = withContext(dispatchers.io) {
        ctSettings.ipToCountryResponseLocalCache().tpaExtensions?.customerBenefits.orEmpty()
            .sortedBy { it.sequence.toIntOrNull() ?: Int.MAX_VALUE }
            .flatMap { company ->
                company.supplierBenefits.orEmpty().sortedBy { it.sequence.toIntOrNull() ?: Int.MAX_VALUE }.map { benefit ->
                    SupplierBenefitsAvailable(
                        xmlType = company.xmlType,
                        name = company.name,
                        codeType = benefit.codeType,
                        regex = benefit.regex.orEmpty(),
                        text = benefit.text.orEmpty(),
                        supplierLogo = company.uiToken?.let { ImageWrapper.getSupplierUrlPath(it) },
                        isMandatory = benefit.isMandatory
                    )
                }
            }
    }

    fun getSupplierBenefitAutoApply(): Boolean = supplierBenefitAutoApply
}
