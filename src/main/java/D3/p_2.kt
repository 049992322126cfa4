package D3

/** An animation in the assets, a its file name. */
class p_2(@JvmField val a: String) {
    override fun toString(): String = "Asset(assetName=$a)"
}
