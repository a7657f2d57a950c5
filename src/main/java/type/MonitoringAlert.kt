/*
 * Exposes the schema object type MonitoringAlert through a shared companion constant.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class MonitoringAlert {
  companion object {
    val type: ObjectType = ObjectType.Builder("MonitoringAlert").build()
  }
}
