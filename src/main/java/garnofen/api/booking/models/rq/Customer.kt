/*
 * Holds the nullable primary customer block under the Primary key, and is Java-serializable with a
 * fixed serialVersionUID.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Customer(
    @field:SerializedName("Primary")
    var primary: Primary?) : Serializable {
    companion object {
        private const val serialVersionUID = -2586176675499296114L
    }
}
