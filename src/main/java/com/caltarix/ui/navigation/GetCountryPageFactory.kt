package com.caltarix.ui.navigation

import androidx.fragment.app.Fragment
import com.caltarix.domain.navigation.Page

/**
 * Builds the country picker opened from [fragment]; the chosen country is handed to
 * [onCountrySelected]. The page's parameter is the picker's request code.
 */
interface GetCountryPageFactory {
    fun create(fragment: Fragment, onCountrySelected: (SelectedCountry) -> Unit): Page<Int>
}

/**
 * A country chosen in the country picker.
 */
data class SelectedCountry(val countryCode: String)
