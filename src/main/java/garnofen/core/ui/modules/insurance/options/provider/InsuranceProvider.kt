package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData

/**
 * One cover offered on the insurance screen, built from the session when the screen shows it.
 */
interface InsuranceProvider {
    fun build(): InsuranceModelData
}
