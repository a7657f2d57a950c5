package com.caltarix.app.android.navigator

import android.os.Bundle
import android.widget.TextView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.ui.activities.LocaleAwareActivity

/**
 * What follows the rate-the-app card: a thank-you for "thanks", else the request to tell how the app
 * can improve ("help_improve").
 */
class AppRateFeedBackNavigator : LocaleAwareActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val localizables = getDependencyInjector().provideLocalizableInteractor()
        val key = if (intent.getStringExtra(EXTRA_DESTINATION) == DESTINATION_THANKS) THANKS_TEXT else HELP_IMPROVE_TEXT
        setContentView(TextView(this).apply { text = localizables.getString(key) })
    }

    companion object {
        const val EXTRA_DESTINATION = "destination"
        const val DESTINATION_THANKS = "thanks"
        private const val THANKS_TEXT = "apprate_feedback_thanks"
        private const val HELP_IMPROVE_TEXT = "apprate_feedback_help_improve"
    }
}
