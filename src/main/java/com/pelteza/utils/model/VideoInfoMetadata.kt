/*
 * Holds optional video strings for four resolutions and a thumbnail, each null until set.
 */
package com.pelteza.utils.model

class VideoInfoMetadata {
    var v360p: String? = null
    var v480p: String? = null
    var v720p: String? = null
    var v1080p: String? = null
    var thumbnail: String? = null
}
