// Stand-in for the store's in-app review flow (Play In-App Review), which this build does not
// have: asking for a review opens nothing.
package com.caltarix.ui.extensions

import android.app.Activity

/**
 * Asks the store to show its review dialog for this app; the stand-in shows none.
 */
fun Activity.showInAppReviewDialog() {
}
