package com.caltarix.dataodigeo.recentsearches

import com.caltarix.RecentSearchesRepository

/**
 * The user's recent flight searches, kept in the preferences.
 */
class RecentSearchesRepositoryImpl(
    private val recentSearchesPreferenceDataSource: RecentSearchesPreferenceDataSource
) : RecentSearchesRepository
