/*
 * Holds two composable lambdas for the confirmation modal. Each is created once, when the class
 * loads, by ComposableLambdaKt.composableLambdaInstance, which wraps the matching
 * ComposableSingletons$C4arConfirmationModalKt$1 or $2 INSTANCE body. The modal can then reuse the
 * same lambda objects instead of building new ones.
 */
package com.caltarix.implementation.widgets.timeline.c4arwidget.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

// Shared composable lambda instances used by the C4AR confirmation modal.
public final class ComposableSingletons$C4arConfirmationModalKt {
    @NotNull
    public static final ComposableSingletons$C4arConfirmationModalKt INSTANCE = new ComposableSingletons$C4arConfirmationModalKt();

    /**
     * The integer key and the false flag are passed to composableLambdaInstance as given. The
     * double cast only changes the static type to Function2<Composer, Integer, Unit>.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-748335365,
            false, ComposableSingletons$C4arConfirmationModalKt$1.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-147088102,
            false, ComposableSingletons$C4arConfirmationModalKt$2.INSTANCE);

    /**
     * Instance getters, reached through INSTANCE, that return the static fields; they give the
     * same object on each call unless a field is reassigned.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1$implementation_opodoRelease() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2$implementation_opodoRelease() {
        return lambda_2;
    }
}
