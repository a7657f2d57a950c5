/*
 * Open serializable holder of insurance bundles, so subclasses can extend it.
 */
package garnofen.core.ui.modules.insurance.options.model

import java.io.Serializable

open class InsuranceUIData(val bundles: List<InsuranceBundle>) : Serializable
