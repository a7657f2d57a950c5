/*
 * Context helpers for locale-specific strings, intents, permission checks, resource lookup by name
 * and image loading with Glide. Strings and ids are looked up by name in the app's own package,
 * and a missing name gives an empty string or 0 rather than throwing. The email helper ignores a
 * missing handler app, and the permission check returns false when package info is unavailable.
 */
package garnofen.core.utils.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.util.Locale

fun Context.getStringForLocale(
    @StringRes stringRes: Int,
    locale: Locale = Locale.UK
): String {
    // The current configuration is copied so that setting the locale does not change this
    // context's resources.
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    // Converting to a String drops any styling in the resource text.
    return createConfigurationContext(configuration).getText(stringRes).toString()
}

fun Context.sendEmail(emailTo: String) {
    Intent(Intent.ACTION_SENDTO).let { intent ->
        intent.data = Uri.parse("mailto:$emailTo")
        try {
            // ACTION_SENDTO with a mailto URI only matches apps that handle email.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app can handle the e-mail intent; ignored
        }
    }
}

fun Context.hasAtLeastOnePermissionsDeclaredInManifest(permissionsSet: Set<String>): Boolean {
    return try {
        // requestedPermissions can be null when the manifest declares none, so it becomes an empty
        // array and the result is false.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions
            .orEmpty()
            .any { permission ->
                permissionsSet.contains(permission)
            }
    } catch (e: PackageManager.NameNotFoundException) {
        // Only reached if this app's own package name cannot be found.
        false
    }
}

fun Context.getDynamicString(dynamicRes: String): String {
    val identifier = resources.getIdentifier(
        dynamicRes,
        "string", packageName
    )
    // getIdentifier returns 0 when no string has that name, so an empty string is returned.
    return if (identifier != 0) {
        getString(identifier)
    } else {
        ""
    }
}

fun Context.getResourceId(dynamicRes: String): Int {
    val identifier = resources.getIdentifier(
        dynamicRes,
        "string", packageName
    )
    // 0 is returned both when the name is unknown and as the "not found" value, so callers test
    // for 0.
    return if (identifier != 0) {
        identifier
    } else {
        0
    }
}

fun Context.openBrowser(url: String) {
    Intent(Intent.ACTION_VIEW).apply {
        data =
            Uri.parse(url)
        // The intent is started directly, so a URL that no app can open is not caught here.
        startActivity(this)
    }
}

fun Context.loadImageWithGlide(imageUrl: String?, imageError: Int, imageView: ImageView) {
    // Glide binds the request to this context's lifecycle and shows imageError if loading fails.
    Glide.with(this)
        .load(imageUrl)
        .transition(DrawableTransitionOptions.withCrossFade())
        .error(imageError)
        .into(imageView)
}
