package com.caltarix.bundleintheapp.domain.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.bundleintheapp.SupportPackType
import java.util.Locale
import javax.inject.Inject

/**
 * The benefits that a support pack lists (CMS texts by pack).
 */
class BenefitsMapper @Inject constructor(private val localizables: GetLocalizablesInterface) {
    fun map(pack: SupportPackType): List<String> =
        localizables.getString("bundle_in_the_app_benefits_" + pack.value.lowercase(Locale.ROOT))
            .split('\n')
            .filter { it.isNotBlank() }
}
