package i7

/** Loads images for the div views. */
interface d_2 {
    fun loadImage(imageUrl: String, callback: c_2): e_2

    fun loadImageBytes(imageUrl: String, callback: c_2): e_2
}
