/*
 * Loads startup data by calling the IP-to-country, location, loyalty and sales sources in
 * sequence. It also exposes thin suspend pass-throughs for the IP country, the language map and
 * the config file.
 */
package garnofen.core.ui.modules.config

import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS
import garnofen.core.data.ctsettings.ConfigUseCase
import garnofen.core.data.ctsettings.languages.LanguagesRepository
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase
import garnofen.core.ui.modules.config.usecases.GetLocationUseCase
import garnofen.core.ui.modules.config.usecases.IpToCountryRepository
import garnofen.core.ui.modules.sales.data.GetSalesUseCase
import garnofen.core.utils.Result
import java.io.IOException

class AppConfigsRepository internal constructor(
    private val ipToCountryRepository: IpToCountryRepository,
    private val locationUseCase: GetLocationUseCase,
    private val loyaltyUseCase: GetLoyaltyUseCase,
    private val salesUseCase: GetSalesUseCase,
    private val configUseCase: ConfigUseCase,
    private val languagesRepository: LanguagesRepository
) {
    /**
     * Only the IP-to-country and location results decide the outcome; the loyalty and sales calls
     * run for their work, and their return values are ignored. If either result is not a success,
     * the method returns an error wrapping a bare IOException, so the caller cannot tell which one
     * failed.
     */
    suspend fun load(): Result<Boolean> {
        val ipToCountry = getIpToCountry()
        val location = locationUseCase.getLocation()
        loyaltyUseCase.fetchLoyaltyMerch()
        salesUseCase.sales()

        return if (ipToCountry is Result.Success && location is Result.Success) {
            Result.Success(true)
        } else {
            Result.Error(IOException())
        }
    }

    suspend fun getIpToCountry(): Result<IpToCountryRS> = ipToCountryRepository.get()

    suspend fun getLanguages(originAlias: String?) = languagesRepository.getLanguageMap(originAlias)

    suspend fun getConfigFile(): ConfigFile = configUseCase.getConfigFile()
}
