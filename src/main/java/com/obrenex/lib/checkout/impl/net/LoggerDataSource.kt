/*
 * Declares a suspend call that logs a tagged message and returns a Result.
 */
package com.obrenex.lib.checkout.impl.net

interface LoggerDataSource {
    suspend fun log(tag: String, message: String): Result<Unit>
}
