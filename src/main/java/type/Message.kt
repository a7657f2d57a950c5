/*
 * Exposes the schema type Message as an interface type through its companion.
 */
package type

import com.apollographql.apollo3.api.InterfaceType

class Message {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Message").build()
  }
}
