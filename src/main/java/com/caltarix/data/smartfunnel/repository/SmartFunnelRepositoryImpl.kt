/*
 * Fetches smart funnel data for a booking through two Apollo GraphQL queries and keeps the latest
 * result of each in an in-memory cache. The evaluation query is retried by handleError, which
 * calls back into getDynamicAncillariesRetailingEvaluation after a delay, and the shared
 * attemptCount decides when retrying stops and the failure is reported to Crashlytics. The
 * navigation tree query runs once and caches null on any failure. The two getters only read the
 * caches, so they return what the last fetch stored, or a fallback when nothing is there.
 */
package com.caltarix.data.smartfunnel.repository

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.caltarix.common.AncillariesRetailingEvaluationQuery
import com.caltarix.common.GetAncillariesNavigationTreeQuery
import com.caltarix.data.net.exception.HttpException
import com.caltarix.data.smartfunnel.mapper.SmartFunnelMapperImpl
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.di.common.DefaultDispatcher
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.repositories.SimpleMemoryCacheSource
import com.caltarix.domain.smartfunnel.entities.SmartFunnelData
import com.caltarix.domain.smartfunnel.entities.SmartFunnelData.SmartFunnelEmptySteps
import com.caltarix.domain.smartfunnel.entities.SmartFunnelData.SmartFunnelError
import com.caltarix.domain.smartfunnel.entities.SmartFunnelData.SmartFunnelStepsToSkip
import com.caltarix.domain.smartfunnel.entities.SmartFunnelExecuteError
import com.caltarix.domain.smartfunnel.entities.navigation.SmartFunnelNavigationNode
import com.caltarix.domain.smartfunnel.repostory.SmartFunnelRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import type.AncillariesRetailingEvaluationRequest

class SmartFunnelRepositoryImpl(
    private val smartFunnelMapper: SmartFunnelMapperImpl,
    private val frontEndClient: ApolloClient,
    private val crashlyticsController: CrashlyticsController,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    private val smartFunnelCacheSource: SimpleMemoryCacheSource<SmartFunnelData>,
    private val smartFunnelNavigationNodeCacheSource: SimpleMemoryCacheSource<SmartFunnelNavigationNode>,
) : SmartFunnelRepository {

    /**
     * Counts calls for the current evaluation, retries included. It is instance state, so every
     * call on this instance shares it. It is reset to 0 after a success, after the final
     * failure and on cancellation.
     */
    private var attemptCount = 0

    /**
     * Returns steps to skip or an error and caches the outcome either way. Example: three failures
     * in a row give three requests and two 500 ms waits, then an error reported with attemptCount
     * 3.
     */
    override suspend fun getDynamicAncillariesRetailingEvaluation(bookingId: String): Either<DomainError, SmartFunnelData> {
        return try {
            // Incremented on every entry, including the recursive retries from handleError, so the
            // count covers the whole retry chain.
            attemptCount += 1
            val query = AncillariesRetailingEvaluationQuery(
                AncillariesRetailingEvaluationRequest(bookingId)
            )
            val response = frontEndClient.query(query).execute()
            if (response.hasErrors()) {
                handleError(bookingId = bookingId, response = response)
            } else {
                // A null data, evaluation or skip list falls through to an empty list, and so ends
                // as SmartFunnelEmptySteps, just like a mapper result with no items.
                val product = response.data?.ancillariesRetailingEvaluation?.ancillariesToSkip
                val steps = product?.let { smartFunnelMapper.toSmartFunnelSkipSteps(it) } ?: emptyList()
                val smartFunnelData = if (steps.isNotEmpty()) {
                    SmartFunnelStepsToSkip(items = steps)
                } else {
                    SmartFunnelEmptySteps
                }
                // Caching happens before the Right is returned, so
                // getDynamicAncillariesStepsToSkip sees this result as soon as the call completes.
                saveSmartFunnelDataItem(smartFunnelData)
                attemptCount = 0
                smartFunnelData.toRight()
            }
        } catch (exception: CancellationException) {
            // Cancellation must be caught before the Throwable branch, or it would count as a
            // failed attempt and be retried. The counter is cleared so the next call starts at
            // zero.
            attemptCount = 0
            throw exception
        } catch (exception: Throwable) {
            // Any other throwable, such as a network failure, takes the same retry path as a
            // response carrying GraphQL errors.
            handleError(bookingId = bookingId, exception = exception)
        }
    }

    /**
     * Unlike the evaluation query, this one has no retry and does not touch attemptCount.
     */
    override suspend fun getSmartFunnelAdaptiveNavigation(bookingId: String): Either<DomainError, SmartFunnelNavigationNode> {
        return try {
            val response = frontEndClient.query(
                GetAncillariesNavigationTreeQuery(
                    AncillariesRetailingEvaluationRequest(bookingId)
                )
            ).execute()
            // Storing null replaces any earlier tree, so getSmartFunnelNavigationNode returns null
            // after a failure.
            if (response.hasErrors()) {
                saveSmartFunnelNavigationNodeDataItem(smartFunnelNavigationNode = null)
                SmartFunnelExecuteError(exception = null).toLeft()
            } else {
                // The possibly null product is passed straight to the mapper, and whatever it
                // returns is cached and wrapped as a Right.
                response.data
                    ?.ancillariesRetailingEvaluationNavigationTree
                    ?.evaluation
                    ?.navigationTree
                    ?.product
                    .run(smartFunnelMapper::toSmartFunnelNavigationNode)
                    .also(::saveSmartFunnelNavigationNodeDataItem)
                    .toRight()
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            saveSmartFunnelNavigationNodeDataItem(smartFunnelNavigationNode = null)
            SmartFunnelExecuteError(exception = null).toLeft()
        }
    }

    // Retries after a delay until the maximum number of attempts is reached, then reports and caches the error
    private suspend fun handleError(
        bookingId: String,
        response: ApolloResponse<AncillariesRetailingEvaluationQuery.Data>? = null,
        exception: Throwable? = null,
    ): Either<DomainError, SmartFunnelData> = if (attemptCount >= ATTEMPT_MAX_COUNT) {
        // A response with GraphQL errors and no exception lands in the else branch, giving 100.
        val errorCode: Int = when (exception) {
            is HttpException -> exception.statusCode
            is ApolloNetworkException -> 110
            else -> 100
        }
        // Joined GraphQL error messages take precedence, and the exception message is used only
        // when there is no response.
        val smartFunnelException = smartFunnelException(
            errorCode = errorCode,
            bookingId = bookingId,
            attemptCount = attemptCount,
            errorMessage = response?.errors
                ?.joinToString { error -> error.message }
                ?: exception?.message,
        )
        // Reset before reporting, so a later call starts a fresh chain of three attempts.
        attemptCount = 0
        trackNonFatal(smartFunnelException)
        // The cached error keeps its code, so later readers of the cache can tell this failure
        // apart from other results.
        saveSmartFunnelDataItem(SmartFunnelError(errorCode))
        SmartFunnelExecuteError(exception = smartFunnelException).toLeft()
    } else {
        try {
            // Cancellation during the wait also clears the counter before it propagates.
            delay(timeMillis = FAIL_DELAY)
        } catch (exception: CancellationException) {
            attemptCount = 0
            throw exception
        }
        // The recursive call increments attemptCount again and may come back here until the limit
        // is reached.
        getDynamicAncillariesRetailingEvaluation(bookingId)
    }

    /**
     * When nothing has been cached yet, the result is SmartFunnelError(100), the same code used
     * for a failure with no HTTP or network exception.
     */
    override suspend fun getDynamicAncillariesStepsToSkip(): SmartFunnelData = withContext(defaultDispatcher) {
        smartFunnelCacheSource.request().payload ?: SmartFunnelError(100)
    }

    private fun saveSmartFunnelDataItem(smartFunnelData: SmartFunnelData) =
        smartFunnelCacheSource.add(smartFunnelData)

    private fun saveSmartFunnelNavigationNodeDataItem(smartFunnelNavigationNode: SmartFunnelNavigationNode?) =
        smartFunnelNavigationNodeCacheSource.add(smartFunnelNavigationNode)

    /**
     * Null means either that no tree was fetched yet or that the last fetch failed.
     */
    override suspend fun getSmartFunnelNavigationNode(): SmartFunnelNavigationNode? =
        smartFunnelNavigationNodeCacheSource.request().payload

    private fun trackNonFatal(exception: Exception) =
        crashlyticsController.trackNonFatal(exception)

    private fun smartFunnelException(errorCode: Int, bookingId: String, attemptCount: Int, errorMessage: String?) =
        Exception("[SmartFunnel] errorCode: $errorCode bookingId $bookingId attemptCount $attemptCount errorMessage $errorMessage")

    companion object {
        // With the check at greater than or equal, this is the total number of requests, not the
        // number of retries.
        private const val ATTEMPT_MAX_COUNT = 3
        private const val FAIL_DELAY = 500L // milliseconds
    }
}
