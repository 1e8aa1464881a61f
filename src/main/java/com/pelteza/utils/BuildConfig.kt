/*
 * Holds the library's application id as a compile-time constant.
 */
package com.pelteza.utils

object BuildConfig {
    const val APPLICATION_ID = "com.pelteza.utils"
}
