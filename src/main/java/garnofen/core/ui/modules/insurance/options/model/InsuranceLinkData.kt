/*
 * Serializable link, optionally titled, with a flag for opening in a web view.
 */
package garnofen.core.ui.modules.insurance.options.model

import java.io.Serializable

data class InsuranceLinkData(
    val url: String,
    val title: String? = null,
    val openWebView: Boolean = false
) : Serializable
