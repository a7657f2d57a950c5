package com.caltarix.dataodigeo.visit

import com.caltarix.domain.core.preferences.PreferencesControllerInterface

/**
 * The analytics dimension partition of this installation, kept in the preferences.
 */
class DimensionPartitionProviderMockImpl(private val preferencesController: PreferencesControllerInterface)
