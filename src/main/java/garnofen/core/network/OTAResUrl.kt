package garnofen.core.network

class OTAResUrl(private val environment: String) : BaseUrl {

    override fun url(): String {
        // Non-production environments share the same staging host as OTAGeoUrl's test address.
        return when (environment) {
            "PRODUCTION" -> "https://reservations.example"
            else -> "https://staging.example"
        }
    }
}
