/*
 * Forwards every emitted promotion code type straight to the fragment's bindPromoCode, with no
 * filtering.
 */
package garnofen.core.ui.modules.search

import garnofen.external.type.CTPromotionCodeType
import kotlinx.coroutines.flow.FlowCollector

class PromoCodeCollector(private val fragment: SearchFragment) :
    FlowCollector<CTPromotionCodeType> {
    override suspend fun emit(value: CTPromotionCodeType) {
        fragment.bindPromoCode(value)
    }
}
