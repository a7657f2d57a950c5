/*
 * Holds optional click handlers for insurance option rows. Each handler stays null until a caller
 * assigns it, and the link handlers receive nullable link data.
 */
package garnofen.core.ui.modules.insurance.options.view.adapter

import garnofen.core.ui.modules.insurance.options.model.InsuranceLinkData

class InsuranceItemCallbacks {
    var onPremiumClick: (() -> Unit)? = null
    var primaryLinkClick: ((link: InsuranceLinkData?) -> Unit)? = null
    var secondaryLinkClick: ((link: InsuranceLinkData?) -> Unit)? = null
    var onLimitedContinueClick: (() -> Unit)? = null
    var onZeroExcessClick: (() -> Unit)? = null
    var onMoreInfoClick: ((Int) -> Unit)? = null
}
