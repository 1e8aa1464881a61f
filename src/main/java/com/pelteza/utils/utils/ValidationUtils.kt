package com.pelteza.utils.utils

/**
 * Validation Util
 */
object ValidationUtils {
    /**
     * @return true for a null, empty or blank string
     */
    fun isNull(value: String?): Boolean {
        return value.isNullOrBlank()
    }
}
