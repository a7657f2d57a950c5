package com.garnofen.analytics_tracker.tracker

/**
 * Data class for UTM parameters.
 *
 * UTM parameters are used to track the effectiveness of marketing campaigns.
 *
 * @property source Identifies which site sent the traffic (e.g., Google, newsletter)
 * @property medium Identifies what type of link was used (e.g., cpc, banner, email)
 * @property campaign Identifies a specific campaign or promotion
 * @property term Identifies search terms (for paid search)
 * @property content Identifies what specifically was clicked (for A/B testing)
 */
data class UTMParams(
    val source: String?,
    val medium: String?,
    val campaign: String?,
    val term: String?,
    val content: String?
)
