package garnofen.core.network

class CDNUrl : BaseUrl {

    /**
     * Fixed address, returned the same whatever the environment is.
     */
    override fun url(): String = "https://cdn.example"
}
