/*
 * Gives PaymentDetails a companion Apollo ObjectType built from the GraphQL type name only.
 */
package type

import com.apollographql.apollo3.api.ObjectType

class PaymentDetails {
    companion object {
        val type: ObjectType = ObjectType.Builder("PaymentDetails").build()
    }

}
