package com.caltarix.ui.activities

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/**
 * Base of the app's screens: its resources follow the app's locale rather than the one the system
 * context was created with, and its window takes the style that [provideScreenTheme] names.
 */
open class LocaleAwareActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.withLocale(Locale.getDefault()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super.onCreate, so that the decor and the action bar are built with this style.
        setTheme(provideScreenTheme().themeRes)
        super.onCreate(savedInstanceState)
    }

    open fun provideScreenTheme(): ScreenTheme = ScreenTheme.DEFAULT

    private fun Context.withLocale(locale: Locale): Context {
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        return createConfigurationContext(configuration)
    }
}
