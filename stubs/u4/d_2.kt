// Stand-in for the data transport priority (not served by any registry here).
package u4

enum class d_2 { DEFAULT, VERY_LOW, HIGHEST }
