/*
 * Shared holder for user and profile lists plus a size, reached through one lazily created
 * instance.
 */
package com.pelteza.utils.utils

import io.swagger.client.model.Profile

class DataResult {
    var userList: List<String>? = null
    var profileList: List<Profile>? = null
    var profileUsersSize: Int? = null

    companion object {
        private var instance: DataResult? = null

        /**
         * The first call creates the instance, and later calls return that same object.
         */
        fun getInstance(): DataResult {
            if (instance == null) {
                instance = DataResult()
            }
            return instance as DataResult
        }
    }
}
