/*
 * Sealed outcome type where Success holds non-null data and Error holds an exception. Because
 * Error is a Result<Nothing>, it fits any Result<T>.
 */
package garnofen.core.utils

sealed class Result<out T> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
