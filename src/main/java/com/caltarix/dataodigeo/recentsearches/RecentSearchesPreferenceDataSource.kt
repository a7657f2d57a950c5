package com.caltarix.dataodigeo.recentsearches

import com.caltarix.domain.core.preferences.PreferencesControllerInterface

/**
 * The user's recent searches, kept in the preferences.
 */
class RecentSearchesPreferenceDataSource(private val preferencesController: PreferencesControllerInterface)
