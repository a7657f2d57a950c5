package garnofen.core.ui.modules.landing.usecase

import garnofen.core.utils.CTSettings

/**
 * The logo names of the suppliers the configuration lists, for the landing logo strip.
 */
internal class SupplierLogoUseCase(private val ctSettings: CTSettings) {
    fun supplierLogos(): List<String> = ctSettings.configs.suppliers.map { it.name.lowercase() }.distinct()
}
