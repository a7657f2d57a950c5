/*
 * Each getter asks the localizables for its key on every read. Nothing is cached here, so each
 * text is whatever the localizables return at that moment.
 */
package com.caltarix.ancillaries.presentation.flexibleproducts.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface

class FlexibleProductCmsProviderImpl(
    private val localizables: GetLocalizablesInterface
) : FlexibleProductCmsProvider {
    override val continueLabel: String get() = localizables.getString("flexible_products_continue")
    override val screenTitle: String get() = localizables.getString("flexible_products_title")
    override val screenSubtitle: String get() = localizables.getString("flexible_products_subtitle")
}
