package garnofen.core.ui.modules.insurance.explained

import java.io.Serializable

/**
 * Which cover's explained page to open: an InsuranceModelData type.
 */
data class InsuranceExplainedUIData(val insuranceType: Int) : Serializable
