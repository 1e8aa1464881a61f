/*
 * Holds nullable forceUpdate and enable flags that only this class can assign; toString prints
 * both.
 */
package com.pelteza.utils.utilities

class ClientVersion {

    var forceUpdate: Boolean? = null
        private set

    var enable: Boolean? = null
        private set

    override fun toString(): String {
        return "ClientVersion{" +
                ", forceUpdate=" + forceUpdate +
                ", enable=" + enable +
                '}'
    }
}
