// Stands in for the ad SDK's image loader for div views (no registry serves that SDK).
package com.yandex.mobile.ads.impl

/** An image loader for div views; no SVG support. */
open class e20 : i7.d_2 {
    open fun hasSvgSupport(): Boolean = false

    override fun loadImage(imageUrl: String, callback: i7.c_2): i7.e_2 = throw UnsupportedOperationException()

    override fun loadImageBytes(imageUrl: String, callback: i7.c_2): i7.e_2 = throw UnsupportedOperationException()
}
