/*
 * Looks up the country for an IP through CommonService and returns the outcome as a Result.
 * ipToCountry moves the work onto the IO dispatcher and passes requestIpToCountry to safeApiCall
 * along with an error message. requestIpToCountry gives Success only when the response is
 * successful and has a non-null body.
 */
package garnofen.core.ui.modules.config.data

import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS
import garnofen.api.ota.common.service.CommonService
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import kotlinx.coroutines.withContext
import java.io.IOException

class AppConfigsDataSource(
    private val service: CommonService,
    private val dispatchers: CoroutinesDispatcherProvider
) {
    suspend fun ipToCountry(rq: IpToCountryRQ): Result<IpToCountryRS> =
        withContext(dispatchers.io) {
            safeApiCall("Error getting IpToCountry data") { requestIpToCountry(rq) }
        }

    suspend fun requestIpToCountry(rq: IpToCountryRQ): Result<IpToCountryRS> {
        val request = service.getIpToCountry(rq)
        if (request.isSuccessful) {
            request.body()?.let { body ->
                return Result.Success(body)
            }
        }
        // A successful response whose body is null also ends up here, reported with its HTTP code
        // and message.
        return Result.Error(IOException("Error getting IpToCountry data ${request.code()} ${request.message()}"))
    }

}
