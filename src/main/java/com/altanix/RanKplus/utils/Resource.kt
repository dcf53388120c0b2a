package com.altanix.RanKplus.utils

/**
 * The state of a load: nothing asked yet, loading, its data, or the error that ended it.
 */
sealed class Resource<out T> {
    object Idle : Resource<Nothing>()
    object Loading : Resource<Nothing>()
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val throwable: Throwable) : Resource<Nothing>()
}
