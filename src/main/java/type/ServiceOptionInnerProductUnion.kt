/*
 * Describes a GraphQL union whose four possible members are the SimpleProduct, MonitoringAlert,
 * InnerInsurance and SmsNotification object types, taken from their companion type values.
 */
package type

import com.apollographql.apollo3.api.UnionType

class ServiceOptionInnerProductUnion(
) {
  companion object {
    val type: UnionType = UnionType("ServiceOptionInnerProductUnion", SimpleProduct.type, MonitoringAlert.type, InnerInsurance.type, SmsNotification.type)
  }
}
