// Stand-in for the data transport factory type (not served by any registry here).
package u4

interface f_2
