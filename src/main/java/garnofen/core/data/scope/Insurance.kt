package garnofen.core.data.scope

import java.io.Serializable

/**
 * The insurance choice of the session. It starts empty; the insurance screens fill it.
 */
class Insurance : Serializable
