package com.caltarix.domain.core

/**
 * The result of an operation that either failed with a [Left] value or succeeded with a [Right]
 * value. Both sides are covariant, so a Left<L> and a Right<R> join as Either<L, R>.
 */
sealed class Either<out L, out R> {

    data class Left<out L>(val value: L) : Either<L, Nothing>()

    data class Right<out R>(val value: R) : Either<Nothing, R>()

    inline fun <T> fold(ifLeft: (L) -> T, ifRight: (R) -> T): T = when (this) {
        is Left -> ifLeft(value)
        is Right -> ifRight(value)
    }
}

fun <L> L.toLeft(): Either.Left<L> = Either.Left(this)

fun <R> R.toRight(): Either.Right<R> = Either.Right(this)

/**
 * The Right value, or null for a Left.
 */
fun <R> Either<*, R>.getOrNull(): R? = when (this) {
    is Either.Left -> null
    is Either.Right -> value
}

/**
 * A failed Result becomes a Left holding its exception, a successful one a Right holding its value.
 */
fun <T> Result<T>.asEither(): Either<Throwable, T> = fold(
    onSuccess = { Either.Right(it) },
    onFailure = { Either.Left(it) }
)
