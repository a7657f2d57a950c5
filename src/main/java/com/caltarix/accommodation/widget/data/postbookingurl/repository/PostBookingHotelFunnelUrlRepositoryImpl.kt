/*
 * Returns the post-booking URL for a payload, asking the cache first and calling the network only
 * on a miss. A successful remote URL is saved under the same payload, so later calls skip the
 * network until clearCache empties the cache. Remote failures are turned into a domain error that
 * keeps any fallback URL from the response, and they are not cached.
 */
package com.caltarix.accommodation.widget.data.postbookingurl.repository

import com.caltarix.accommodation.widget.data.postbookingurl.controller.PostBookingHotelFunnelUrlNetController
import com.caltarix.accommodation.widget.data.postbookingurl.datasource.PostBookingHotelFunnelUrlCacheDataSource
import com.caltarix.accommodation.widget.domain.postbookingurl.PostBookingHotelFunnelUrlRepository
import com.caltarix.accommodation.widget.domain.postbookingurl.domain.PostBookingUrlError
import com.caltarix.accommodation.widget.domain.postbookingurl.domain.PostBookingUrlPayload
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toRight

class PostBookingHotelFunnelUrlRepositoryImpl(
    private val netController: PostBookingHotelFunnelUrlNetController,
    private val cacheDataSource: PostBookingHotelFunnelUrlCacheDataSource,
) : PostBookingHotelFunnelUrlRepository {
    override suspend fun getPostBookingHotelFunnelUrl(payload: PostBookingUrlPayload): Either<PostBookingUrlError, String> {
        // A cached URL is wrapped as Right and returned at once; a null from the cache falls
        // through to the remote call.
        tryToReadFromCache(payload)?.toRight()?.let { return it }

        val resultRemote = retrieveFromRemote(payload)
        // Only a Right is saved; a Left is returned unchanged, so the next call tries the network
        // again.
        when (resultRemote) {
            is Either.Left -> Unit
            is Either.Right -> saveToCache(payload, resultRemote.value)
        }

        return resultRemote
    }

    /**
     * On failure, the error message and the url in the error's data (null when there is no data)
     * become PostBookingUrlError; on success, only the url is kept.
     */
    private suspend fun retrieveFromRemote(payload: PostBookingUrlPayload): Either<PostBookingUrlError, String> =
        when (val resultRest = netController.getPostBookingUrl(payload)) {
            is Either.Left -> Either.Left(
                PostBookingUrlError(
                    message = resultRest.value.error.message,
                    fallbackUrl = resultRest.value.data?.url
                )
            )
            is Either.Right -> Either.Right(resultRest.value.url)
        }

    override fun clearCache() {
        cacheDataSource.clear()
    }

    private fun saveToCache(payload: PostBookingUrlPayload, postBookingUrl: String) {
        cacheDataSource.savePostBookingUrl(payload, postBookingUrl)
    }

    private fun tryToReadFromCache(payload: PostBookingUrlPayload): String? = cacheDataSource.getPostBookingUrl(payload)
}
