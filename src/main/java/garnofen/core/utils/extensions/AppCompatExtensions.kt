/*
 * Sets an activity's local night mode from one of the three AppCompatDelegate mode constants.
 */
package garnofen.core.utils.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES

fun AppCompatActivity.withLocalNightMode(nightMode: Int) {
    // Any other value leaves the delegate's local night mode as it was.
    when (nightMode) {
        AppCompatDelegate.MODE_NIGHT_YES -> delegate.localNightMode = MODE_NIGHT_YES
        AppCompatDelegate.MODE_NIGHT_NO -> delegate.localNightMode = MODE_NIGHT_NO
        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> delegate.localNightMode = MODE_NIGHT_FOLLOW_SYSTEM
    }
}
