// Stand-in for Play Billing's Purchase (com.android.billingclient, served by no registry here):
// the purchase's JSON as the store returns it; nothing can be bought here.
package com.android.billingclient.api

class Purchase(val originalJson: String) {
    override fun toString(): String = "Purchase. Json: $originalJson"
}
