package com.caltarix.data.net.provider

import com.caltarix.data.net.exception.HttpException
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.error.asMslError
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The return type of a blocking REST ("MSL") call of a service that [ServiceProvider] builds:
 * execute() sends the request and gives the body as a Right, or the HTTP or IO failure as a Left.
 */
interface EitherCall<T> {
    fun execute(): Either<MslError, T>
}

/**
 * Adapts the service methods that return [EitherCall].
 */
internal object EitherCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != EitherCall::class.java || returnType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any?, EitherCall<Any?>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any?>): EitherCall<Any?> = object : EitherCall<Any?> {
                override fun execute(): Either<MslError, Any?> = try {
                    val response = call.execute()
                    if (response.isSuccessful) {
                        Either.Right(response.body())
                    } else {
                        Either.Left(HttpException(response.code(), response.errorBody()?.string()).asMslError())
                    }
                } catch (e: IOException) {
                    Either.Left(e.asMslError())
                }
            }
        }
    }
}
