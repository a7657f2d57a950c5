package garnofen.core.ui.helpers

import garnofen.api.common.ServiceFactory

/**
 * Supplier logo addresses. A logo is named by the availability and config data and lives under the
 * supplier images host; the image server is asked for a PNG of the size the logos are shown in.
 */
object ImageWrapper {

    private const val SUPPLIER_IMAGES_URL = "https://supplierimages.example/car/"

    private const val SUPPLIER_LOGO_PARAMS = "fm=png&h=96"

    /**
     * The full address of a supplier logo: a name is put under the supplier images host, a full
     * address is kept as it is.
     */
    fun getSupplierUrlPath(logo: String): String =
        if (logo.startsWith("http")) logo else SUPPLIER_IMAGES_URL + logo

    /**
     * Adds the format and size parameters to a supplier logo address, after any it already has.
     */
    fun addExtrasParamsToSupplierLogoUrl(url: String): String =
        url + (if (url.contains("?")) "&" else "?") + SUPPLIER_LOGO_PARAMS

    /**
     * The address an image is fetched from: with the SDK's base URL setting, the same path on that
     * server.
     */
    internal fun imageUrl(url: String): String {
        val base = System.getProperty(ServiceFactory.BASE_URL_PROPERTY) ?: return url
        val path = url.substringAfter("://", url).substringAfter('/', "")
        return base.trimEnd('/') + "/" + path
    }
}
