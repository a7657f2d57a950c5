/*
 * Abstracts creating a Page that takes OpenBrowserParams from a given ActivityResultCaller.
 */
package com.obrenex.lib.checkout.api.navigation

import androidx.activity.result.ActivityResultCaller
import com.caltarix.domain.navigation.Page

interface OpenBrowserPageFactory {
    fun create(activityResultCaller: ActivityResultCaller): Page<OpenBrowserParams>
}
