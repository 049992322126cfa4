// Stand-in for the data transport product data (not served by any registry here).
package u4

data class b_2(val productId: Int)
