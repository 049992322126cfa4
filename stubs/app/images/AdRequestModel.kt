// Stand-in for PremiumHelper's billing manager (com.zipoapps, served by no registry here): the
// app's code only hands it on and logs through it; nothing is bought.
package app.images

import timber.log.Timber


/** The purchase handler, as far as it logs the outcome of acknowledging a purchase. */
class AdRequestModel {
    private val log = Log()

    fun logger(): Log = log

    /** Writes to the Timber log under the tag "PurchaseHelper". */
    class Log {
        fun debug(message: String) {
            Timber.tag("PurchaseHelper").d(message)
        }

        fun error(message: String) {
            Timber.tag("PurchaseHelper").e(message)
        }
    }
}
