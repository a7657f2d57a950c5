/*
 * Gives plain callable names to composable lambdas held in
 * ComposableSingletonsAccommodationBrandButtonMainKt objects. Each function is a LazyGridItemScope
 * extension that passes its receiver to a `lambda-N` member and returns that member's result.
 */
package com.caltarix.accommodation.widget.presentation.common.composables.brandbuttons

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

// The gallery cells of AccommodationBrandButtonMainLambda16 that stand as ComposableSingletons.

@Composable
internal fun LazyGridItemScope.AccommodationBrandButtonMainLambda1() = ComposableSingletonsAccommodationBrandButtonMainKt1.`lambda-1`(this)

/**
 * The number in each function name matches the `lambda-N` it calls, not the object's suffix.
 * Lambda3 calls lambda-3 on ...Kt10, and Lambda10 calls lambda-10 on ...Kt2.
 */
@Composable
internal fun LazyGridItemScope.AccommodationBrandButtonMainLambda3() = ComposableSingletonsAccommodationBrandButtonMainKt10.`lambda-3`(this)

@Composable
internal fun LazyGridItemScope.AccommodationBrandButtonMainLambda4() = ComposableSingletonsAccommodationBrandButtonMainKt11.`lambda-4`(this)

@Composable
internal fun LazyGridItemScope.AccommodationBrandButtonMainLambda5() = ComposableSingletonsAccommodationBrandButtonMainKt12.`lambda-5`(this)

@Composable
internal fun LazyGridItemScope.AccommodationBrandButtonMainLambda6() = ComposableSingletonsAccommodationBrandButtonMainKt13.`lambda-6`(this)

@Composable
internal fun LazyGridItemScope.AccommodationBrandButtonMainLambda7() = ComposableSingletonsAccommodationBrandButtonMainKt14.`lambda-7`(this)

@Composable
internal fun LazyGridItemScope.AccommodationBrandButtonMainLambda8() = ComposableSingletonsAccommodationBrandButtonMainKt15.`lambda-8`(this)

@Composable
internal fun LazyGridItemScope.AccommodationBrandButtonMainLambda9() = ComposableSingletonsAccommodationBrandButtonMainKt16.`lambda-9`(this)

@Composable
internal fun LazyGridItemScope.AccommodationBrandButtonMainLambda10() = ComposableSingletonsAccommodationBrandButtonMainKt2.`lambda-10`(this)
