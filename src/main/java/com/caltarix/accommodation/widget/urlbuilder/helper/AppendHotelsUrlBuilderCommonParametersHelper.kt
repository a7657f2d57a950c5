package com.caltarix.accommodation.widget.urlbuilder.helper

private const val PLATFORM_PARAMETER = "platform"
private const val PLATFORM_VALUE = "android"

/**
 * Adds the parameters that every hotel funnel URL opened from the app carries.
 */
class AppendHotelsUrlBuilderCommonParametersHelper : (String) -> String {
    override fun invoke(url: String): String = url.appendQueryParameter(PLATFORM_PARAMETER, PLATFORM_VALUE)
}

/**
 * [url] with name=value added to its query.
 */
internal fun String.appendQueryParameter(name: String, value: Any): String =
    this + (if (contains('?')) '&' else '?') + "$name=$value"
