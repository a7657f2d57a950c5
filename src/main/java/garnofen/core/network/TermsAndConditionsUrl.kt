package garnofen.core.network

class TermsAndConditionsUrl : BaseUrl {
    /**
     * Fixed address, independent of environment, unlike the payment and reservation URLs.
     */
    override fun url(): String = "https://terms.example"
}
