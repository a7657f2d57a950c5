/*
 * Turns a shopping cart into the support-pack card. supportPack() finds the pack in the cart's
 * price breakdown, BenefitsMapper supplies its benefit lines, and upgrade() picks the better pack
 * to offer. All text comes from localizables, and each pack name is looked up by the pack's
 * lowercased value. map depends on the cart holding a pack, the same condition that isAvailable
 * checks.
 */
package com.caltarix.bundleintheapp.presentation.bookingflow.details

import com.caltarix.bundleintheapp.domain.interactor.supportPack
import com.caltarix.bundleintheapp.domain.interactor.upgrade
import com.caltarix.bundleintheapp.domain.mapper.BenefitsMapper
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.bundleintheapp.SupportPackType
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProductUiModel
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryProductUpgradeUIModel
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModel
import com.caltarix.presentation.bookingflow.details.BookingFlowDetailsAncillaryUiModelFactory
import java.util.Locale

/**
 * The bundle (support pack) card of the ancillaries section: the pack that the cart holds with its
 * benefits, and the upgrade to the next better pack while there is one.
 */
class BundleInTheAppBookingFlowDetailsAncillaryUiModelFactory(
    private val benefitsMapper: BenefitsMapper,
    private val localizables: GetLocalizablesInterface
) : BookingFlowDetailsAncillaryUiModelFactory {

    /**
     * True only when the price breakdown has a support-pack price line whose extraType equals the
     * value of some SupportPackType.
     */
    override fun isAvailable(shoppingCart: ShoppingCart): Boolean = shoppingCart.supportPack() != null

    override fun map(shoppingCart: ShoppingCart): BookingFlowDetailsAncillaryUiModel {
        // Throws IllegalStateException when the cart holds no pack, which is the case where
        // isAvailable returns false.
        val pack = shoppingCart.supportPack() ?: error("The cart holds no support pack")
        return BookingFlowDetailsAncillaryUiModel(
            header = localizables.getString("bookingflow_details_support_pack_header"),
            ancillaryProducts = listOf(
                BookingFlowDetailsAncillaryProductUiModel(
                    productIcon = null,
                    productTitle = localizables.getString("bookingflow_details_support_pack_title", name(pack)),
                    productDescription = benefitsMapper.map(pack),
                    upgradableProduct = pack.upgrade()?.let {
                        // upgrade() is null for the best pack (ordinal 0), and the card then
                        // offers no upgrade; for a pack at ordinal 2, the CTA names the pack at
                        // ordinal 1.
                        BookingFlowDetailsAncillaryProductUpgradeUIModel(
                            cta = localizables.getString("bookingflow_details_support_pack_upgrade", name(it)),
                            accessibility = localizables.getString("bookingflow_details_support_pack_upgrade_accessibility")
                        )
                    },
                    downgradableProduct = null
                )
            )
        )
    }

    /**
     * The key uses the pack's value lowercased with Locale.ROOT, so the lookup does not change
     * with the device locale.
     */
    private fun name(pack: SupportPackType) =
        localizables.getString("bookingflow_details_support_pack_" + pack.value.lowercase(Locale.ROOT))
}
