/*
 * Holds one composable lambda, created when this object is first accessed, so every user of
 * lambda_1 shares that single instance instead of allocating another.
 */
package com.caltarix.myaccount.section.support.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsSupportKt {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1402257167,
        tracked = false,
        block =
            ComposableSingletonsSupportKt1
    ) as Function2<Composer, Int, Unit>
}
