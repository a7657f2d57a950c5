/*
 * The texts of the flexible-products screen: its title, its subtitle and its continue button.
 */
package com.caltarix.ancillaries.presentation.flexibleproducts.cms

interface FlexibleProductCmsProvider {
    val continueLabel: String
    val screenTitle: String
    val screenSubtitle: String
}
