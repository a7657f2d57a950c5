/*
 * Exposes the schema type "Arrival" as one shared Apollo ObjectType.
 */
package type

import com.apollographql.apollo3.api.ObjectType

public class Arrival() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Arrival").build()
  }
}
