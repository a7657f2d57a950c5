/*
 * Fills the picker's texts from localizable keys. The toolbar title is set on create, and the
 * accept label is set once the menu has been created.
 */
package com.caltarix.presentation.bookingflow.search

import com.caltarix.domain.adapter.GetLocalizablesInterface

/**
 * The passenger and cabin-class picker: its title and the accept button's text.
 */
class PaxAndClassSelectionPresenter(
    private val view: View,
    private val localizables: GetLocalizablesInterface,
) {
    fun onCreate() {
        view.renderToolbarTitle(localizables.getString(TITLE))
    }

    fun onMenuCreated() {
        view.renderMenuItemText(localizables.getString(ACCEPT))
    }

    interface View {
        fun renderMenuItemText(text: String)
        fun renderToolbarTitle(title: String)
    }

    private companion object {
        const val TITLE = "paxandclassselection_title"
        const val ACCEPT = "common_accept"
    }
}
