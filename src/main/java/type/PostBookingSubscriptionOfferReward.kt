/*
 * Declares the Apollo ObjectType for this reward using only its GraphQL name, kept in one shared
 * companion value.
 */
package type

import com.apollographql.apollo3.api.ObjectType

/**
 * Postbooking Subscription Offer Reward
 */
class PostBookingSubscriptionOfferReward {

    companion object {
        val type: ObjectType = ObjectType.Builder("PostBookingSubscriptionOfferReward").build()
    }

}
