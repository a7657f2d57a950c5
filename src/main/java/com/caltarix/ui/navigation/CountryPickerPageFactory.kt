package com.caltarix.ui.navigation

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.caltarix.domain.navigation.Page
import java.util.Locale

/**
 * The country picker: a list of every country, by its name in the user's language; the chosen one
 * goes back as its ISO code. The request code that the caller navigates with is not needed.
 */
class CountryPickerPageFactory : GetCountryPageFactory {

    override fun create(fragment: Fragment, onCountrySelected: (SelectedCountry) -> Unit): Page<Int> = Page {
        val countries = Locale.getISOCountries().map { code -> code to Locale("", code).displayCountry }
            .sortedBy { it.second }
        AlertDialog.Builder(fragment.requireContext())
            .setItems(countries.map { it.second }.toTypedArray()) { _, which ->
                onCountrySelected(SelectedCountry(countries[which].first))
            }
            .show()
    }
}
