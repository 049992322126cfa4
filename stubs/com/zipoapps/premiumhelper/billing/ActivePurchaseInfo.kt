// Stand-in for the PremiumHelper SDK's active-purchase record (com.zipoapps, served by no registry
// here): when it was bought and its status. The stand-ins never have one.
package com.zipoapps.premiumhelper.billing

class ActivePurchaseInfo(val purchaseTime: Long, val status: Status?) {
    class Status(val value: String)
}
