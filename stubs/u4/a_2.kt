// Stand-in for the data transport event (not served by any registry here).
package u4

data class a_2(val payload: Any?, val priority: d_2, val productData: b_2)
