package com.caltarix.localizables

/**
 * The package of CMS texts downloaded for the current market.
 */
interface PackageController
