package garnofen.core.network

class ReportingUrl : BaseUrl {

    /**
     * Same address for every environment; takes no environment argument.
     */
    override fun url(): String = "https://errors.example"
}
