/*
 * Exposes the schema type "BoardingPassesResponse" as one shared Apollo ObjectType.
 */
package type

import com.apollographql.apollo3.api.ObjectType

public class BoardingPassesResponse() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("BoardingPassesResponse").build()
  }
}
