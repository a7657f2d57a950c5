package com.caltarix.presenter.contracts.navigators

/**
 * Implemented by the screen that hosts the contact-us page: shows its title.
 */
interface ContactUsNavigatorInterface {
    fun setNavigationTitle(title: String)
}
