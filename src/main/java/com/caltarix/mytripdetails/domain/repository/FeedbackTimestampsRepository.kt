/*
 * Declares storage for Long feedback timestamps keyed by string, with a nullable read.
 */
package com.caltarix.mytripdetails.domain.repository

interface FeedbackTimestampsRepository {
    fun getFeedbackTimestamp(key: String): Long?
    fun saveFeedbackTimestamp(key: String, timestamp: Long)
}
