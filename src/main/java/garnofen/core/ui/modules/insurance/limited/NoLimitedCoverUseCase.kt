/*
 * Decides whether to show limited cover: true when the session's rental item has any of a damage
 * waiver, theft protection or third-party protection, and false when there is no rental item.
 */
package garnofen.core.ui.modules.insurance.limited

import garnofen.core.data.session.SessionData

internal class NoLimitedCoverUseCase(
    private val sessionData: SessionData
) {
    fun showLimitedCover(): Boolean {
        val hasCarDamageCoverAndTheftProtection = sessionData.transport().rentalItem()?.let {
            (it.hasCarDamageWavier ||
                    it.hasTheftProtection || it.hasThirdPartyProtection)
        } ?: false
        return hasCarDamageCoverAndTheftProtection
    }
}
