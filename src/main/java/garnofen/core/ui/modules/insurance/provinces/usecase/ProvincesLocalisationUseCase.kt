/*
 * Turns a province key into display text by looking up the string key state.<countryISO>.<key>
 * through Languages.getNoTrans.
 */
package garnofen.core.ui.modules.insurance.provinces.usecase

import android.content.Context
import garnofen.core.utils.Languages

internal class ProvincesLocalisationUseCase(private val context: Context) {

    fun localiseProvince(key: String, countryISO: String): String {
        return Languages.getNoTrans(context, "state.$countryISO.$key")
    }
}
