package com.caltarix.data.localizables

import com.caltarix.localizables.PackageController
import javax.inject.Inject

/**
 * The CMS texts package of the current market.
 */
class PackageControllerImpl @Inject constructor() : PackageController
