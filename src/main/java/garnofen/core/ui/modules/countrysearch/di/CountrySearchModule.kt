/*
 * Dagger module that builds the country search presenter and the interactor it uses, picking the
 * presenter from the enum passed to the constructor. Both bindings carry CountrySearchScope, so
 * each component keeps one instance of each.
 */
package garnofen.core.ui.modules.countrysearch.di

import dagger.Module
import dagger.Provides
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.presenter.CountryPhoneCodePresenter
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchSettingsPresenter
import garnofen.core.ui.modules.countrysearch.presenter.DefaultCountrySearchPresenter
import garnofen.core.ui.modules.settings.CountrySearchEnum
import garnofen.core.utils.Languages

@Module
class CountrySearchModule(private val countrySearchEnum: CountrySearchEnum) {

    @CountrySearchScope
    @Provides
    fun providePresenter(interactor: CountrySearchInteractor): CountrySearchPresenter =
        when (countrySearchEnum) {
            CountrySearchEnum.COUNTRY_NAME_NO_REFRESH -> CountrySearchSettingsPresenter(interactor)
            CountrySearchEnum.PHONE_COUNTRY_CODE_NO_REFRESH -> CountryPhoneCodePresenter(interactor)
            CountrySearchEnum.COUNTRY_NAME_REFRESH -> DefaultCountrySearchPresenter(interactor)
        }

    /**
     * Because this binding is scoped too, the presenter gets the same interactor instance that the
     * component holds.
     */
    @CountrySearchScope
    @Provides
    fun provideInteractor(sessionData: SessionData, languages: Languages): CountrySearchInteractor =
        CountrySearchInteractor(sessionData, languages)
}
