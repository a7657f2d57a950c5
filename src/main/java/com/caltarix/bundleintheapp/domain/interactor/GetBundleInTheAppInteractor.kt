package com.caltarix.bundleintheapp.domain.interactor

import com.caltarix.domain.bundleintheapp.SupportPackType
import javax.inject.Inject

/**
 * The support packs that the bundle offers, best first.
 */
class GetBundleInTheAppInteractor @Inject constructor() {
    operator fun invoke(): List<SupportPackType> = SupportPackType.entries
}
