/*
 * Sends a tag and message as a PrintLog through the LoggerApi built by the service provider, and
 * reports success or failure as a Result instead of throwing.
 */
package com.obrenex.lib.checkout.impl.net

import com.obrenex.lib.checkout.impl.net.api.LoggerApi
import com.obrenex.lib.checkout.impl.net.model.PrintLog
import com.caltarix.data.net.provider.ServiceProvider
import java.util.concurrent.CancellationException

internal class LoggerDataSourceImpl(serviceProvider: ServiceProvider) : LoggerDataSource {
    private val api: LoggerApi = serviceProvider.provideService(LoggerApi::class.java)

    override suspend fun log(tag: String, message: String): Result<Unit> {
        return try {
            api.log(PrintLog(tag, message))
            Result.success(Unit)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }
}
