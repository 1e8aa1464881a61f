package com.pelteza.utils

/**
 * State of a page load: the library posts LOADING before each later page, the request posts LOADED
 * or FAILED for the page it fetched.
 */
enum class NetworkState {
    LOADING,
    LOADED,
    FAILED
}
