package com.caltarix.presentation.myarea

import com.caltarix.presenter.contracts.navigators.ContactUsNavigatorInterface

/**
 * The "About, contact us" page: its title goes to the hosting screen.
 */
class AboutContactUsViewPresenter(
    private val view: View,
    private val navigator: ContactUsNavigatorInterface,
) {
    fun setActionBarTitle(title: String) {
        navigator.setNavigationTitle(title)
    }

    interface View
}
