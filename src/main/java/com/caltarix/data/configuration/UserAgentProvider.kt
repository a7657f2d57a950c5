/*
 * Builds the User-Agent header string from the injected app name, fixed version constants and the
 * device's Android release. For example, the app name "App" gives "App/4.1004.0 (Android
 * <release>; Build/4100400)".
 */
package com.caltarix.data.configuration

import android.os.Build
import com.caltarix.domain.core.session.UserAgentProviderInterface
import com.caltarix.domain.di.AppName

private const val APP_VERSION = "4.1004.0"
private const val BUILDER_VERSION = "4100400"

internal class UserAgentProvider(
    @AppName private val appName: String
) : UserAgentProviderInterface {

    override fun getUserAgent() = "$appName/$APP_VERSION (Android ${Build.VERSION.RELEASE}; Build/$BUILDER_VERSION)"

}
