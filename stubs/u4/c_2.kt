// Stand-in for the data transport encoding (not served by any registry here).
package u4

data class c_2(val name: String)
