/*
 * Pairs a media URL with a Boolean flag; reading url before it is assigned throws.
 */
package com.pelteza.utils.model

class MediaModel {

    lateinit var url: String

    var value: Boolean = false

}
