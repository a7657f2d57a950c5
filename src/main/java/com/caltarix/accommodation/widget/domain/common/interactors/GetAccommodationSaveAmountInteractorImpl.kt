/*
 * Formats the generic accommodation saving as a truncated currency string for the current market:
 * a localized string is parsed as an integer, and a fixed default is used when parsing fails.
 */
package com.caltarix.accommodation.widget.domain.common.interactors

import com.caltarix.accommodation.api.common.GetAccommodationSaveAmountInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.LocaleEntity
import com.caltarix.domain.di.ConfigurationInjector

internal class GetAccommodationSaveAmountInteractorImpl(
    private val localizables: GetLocalizablesInterface,
    configurationInjector: ConfigurationInjector
) : GetAccommodationSaveAmountInteractor {

    /**
     * The market is looked up once at construction, and every call reuses this locale entity.
     */
    private val locale: LocaleEntity =
        configurationInjector.provideConfiguration().currentMarket.localeEntity

    /**
     * For text such as "12.5", toIntOrNull gives null, so 270 is formatted instead.
     */
    override fun invoke(): String = locale.getLocalizedCurrencyValueTruncated(
        value = localizables.getString(ACCOMMODATION_DISCOUNT_KEY).toIntOrNull()
            ?: FALLBACK_DEFAULT_DISCOUNT
    )

}
