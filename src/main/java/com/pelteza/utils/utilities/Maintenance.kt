/*
 * Holds a maintenance notice's title, description and nullable enable flag, all printed by
 * toString.
 */
package com.pelteza.utils.utilities

class Maintenance {
    val title: String = ""
    val description: String = ""
    var enable: Boolean? = null
        private set

    override fun toString(): String {
        return "Maintenance(title=" + title + ", description=" + description + ", enable=" + enable + ")"
    }

}
