/*
 * Retrofit hands a suspend method's return type to get() wrapped in Call, so the factory accepts
 * only Call<Either<…>>, asks Retrofit's converter for the Either's right-hand type, and wraps the
 * real call in EitherResultCall. That wrapper answers every result, in both enqueue() and
 * execute(), with a successful Response holding an Either. Each Left passes through failure(), so
 * the crash report happens at the same point whether the failure was an HTTP status or a thrown
 * error.
 */
package com.caltarix.data.net.provider

import com.caltarix.data.net.exception.HttpException
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a Retrofit service declare `suspend fun x(...): Either<Throwable, T>`: a 2xx answer becomes a
 * Right with its body, an HTTP error (as an [HttpException] with its status) or an IO failure a Left,
 * reported to crash reporting as non-fatal. Nothing is thrown but cancellation.
 */
class SuspendEitherCallAdapterFactory private constructor(
    private val crashlyticsController: CrashlyticsController
) : CallAdapter.Factory() {

    /**
     * Returning null lets Retrofit try its next factory. For example, `suspend fun f():
     * Either<Throwable, List<CreditCard>>` arrives as Call<Either<Throwable, List<CreditCard>>>,
     * and bodyType becomes List<CreditCard>.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Retrofit asks for a suspend function's adapter as Call<return type>.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val eitherType = getParameterUpperBound(0, returnType)
        if (getRawType(eitherType) != Either::class.java || eitherType !is ParameterizedType) return null
        // Index 1 is the Either's right-hand type, and the left-hand type is not checked.
        val bodyType = getParameterUpperBound(1, eitherType)
        return object : CallAdapter<Any?, Call<Either<Throwable, Any?>>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any?>): Call<Either<Throwable, Any?>> = EitherResultCall(call)
        }
    }

    /**
     * The class is inner so that failure() can reach the factory's crashlyticsController. The Call
     * methods below it forward to the delegate, so cancel, timeout and request act on the real
     * HTTP call.
     */
    private inner class EitherResultCall<T>(private val delegate: Call<T>) : Call<Either<Throwable, T>> {

        override fun enqueue(callback: Callback<Either<Throwable, T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // An HTTP error is also delivered through onResponse as a success, so the
                    // caller's callback never gets onFailure and receives the Either instead of an
                    // exception.
                    callback.onResponse(this@EitherResultCall, Response.success(response.toEither()))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onResponse(this@EitherResultCall, Response.success(failure(t)))
                }
            })
        }

        /**
         * This is the blocking path: any Exception thrown by the delegate's execute() or by body
         * conversion becomes a Left here.
         */
        override fun execute(): Response<Either<Throwable, T>> = Response.success(
            try {
                delegate.execute().toEither()
            } catch (e: Exception) {
                failure(e)
            }
        )

        private fun Response<T>.toEither(): Either<Throwable, T> =
            if (isSuccessful) {
                @Suppress("UNCHECKED_CAST")
                Either.Right(body() as T)
            } else {
                // If there is an error body, its text becomes the exception's message.
                failure(HttpException(code(), errorBody()?.string()))
            }

        private fun failure(throwable: Throwable): Either<Throwable, T> {
            crashlyticsController.trackNonFatal(throwable)
            return Either.Left(throwable)
        }

        /**
         * The clone wraps a fresh clone of the delegate, so the copy keeps the Either mapping and
         * can be run again.
         */
        override fun clone(): Call<Either<Throwable, T>> = EitherResultCall(delegate.clone())

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }

    companion object {
        @JvmStatic
        fun create(crashlyticsController: CrashlyticsController): CallAdapter.Factory =
            SuspendEitherCallAdapterFactory(crashlyticsController)
    }
}
