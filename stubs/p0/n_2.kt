// Stand-in for Firebase Messaging's transport schedule callback (not served by any
// registry here): a failed send is ignored.
package p0

class n_2(private val kind: Int) : (Exception?) -> Unit {
    override fun invoke(error: Exception?) {}
}
