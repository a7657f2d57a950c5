package com.caltarix.localizables

import com.caltarix.domain.adapter.GetLocalizablesInterface

/**
 * The app's CMS texts under the name that some injected classes ask for; the localizables
 * implementation serves both names.
 */
interface GetLocalizablesInteractor : GetLocalizablesInterface
