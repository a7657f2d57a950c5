/*
 * Declares the compiled selection tree for a query that fetches subscription eligibility and offer
 * details, as Apollo CompiledField descriptions. Leaf lists are built first and nested into their
 * parents through selections(), so each private val must be declared above any list that embeds
 * it, since object properties initialize top to bottom. __root is the only public entry point, and
 * it passes the email and touchpoint variables inside one request argument.
 */
package com.caltarix.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import type.GraphQLBoolean
import type.GraphQLFloat
import type.GraphQLInt
import type.GraphQLString
import type.Money
import type.OfferInformation
import type.PostBookingSubscriptionOfferReward
import type.PostBookingSubscriptionOfferRewardType
import type.RetrieveSubscriptionEligibilityOfferDetailsResponse
import type.SubscriptionOfferDuration
import type.SubscriptionOfferTimeUnit
import type.SubscriptionOfferType

public object PrimePostbookingEligibilityOfferDetailsAndroidQuerySelections {
  /**
   * Currency string and float amount of the offer price; both are non-null inside Money, though
   * the price field itself is nullable in __offerInformation.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    )
    .build()
  )

  /**
   * Offer length split into a SubscriptionOfferTimeUnit and an integer count of that unit; both
   * must be present whenever duration is.
   */
  private val __duration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timeUnit",
      type = SubscriptionOfferTimeUnit.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * Same currency and amount fields as __price, in the same order, held as its own list for the
   * renewalPrice field.
   */
  private val __renewalPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    )
    .build()
  )

  /**
   * Money selection nested under each reward's non-null amount.
   */
  private val __amount3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    )
    .build()
  )

  /**
   * Every reward returned must carry both a type and an amount, but list() without notNull lets
   * the rewards list and its elements be null.
   */
  private val __rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = PostBookingSubscriptionOfferRewardType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "amount",
      type = Money.type.notNull()
    )
    .selections(__amount3)
    .build()
  )

  /**
   * All five fields here are nullable, so a response may omit any of them. plan is a leaf with no
   * sub-selection, while the rest expand through the lists above.
   */
  private val __offerInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "price",
      type = Money.type
    )
    .selections(__price)
    .build(),
    CompiledField.Builder(
      name = "duration",
      type = SubscriptionOfferDuration.type
    )
    .selections(__duration)
    .build(),
    CompiledField.Builder(
      name = "renewalPrice",
      type = Money.type
    )
    .selections(__renewalPrice)
    .build(),
    CompiledField.Builder(
      name = "plan",
      type = SubscriptionOfferType.type
    )
    .build(),
    CompiledField.Builder(
      name = "rewards",
      type = PostBookingSubscriptionOfferReward.type.list()
    )
    .selections(__rewards)
    .build()
  )

  /**
   * eligible and token are non-null and must appear in every response, while offerInformation may
   * be null and then carries none of its nested fields.
   */
  private val __retrieveSubscriptionEligibilityOfferDetails: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "eligible",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "offerInformation",
      type = OfferInformation.type
    )
    .selections(__offerInformation)
    .build(),
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * The root field takes a single argument named request, an input object whose email and
   * touchpoint entries are CompiledVariable references resolved from the operation's variables
   * rather than literal values.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "retrieveSubscriptionEligibilityOfferDetails",
      type =
          RetrieveSubscriptionEligibilityOfferDetailsResponse.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "request",
        value = mapOf<String, Any>(
          "email" to CompiledVariable("email"),
          "touchpoint" to CompiledVariable("touchpoint")
        )
      ).build()
    ))
    .selections(__retrieveSubscriptionEligibilityOfferDetails)
    .build()
  )
}
