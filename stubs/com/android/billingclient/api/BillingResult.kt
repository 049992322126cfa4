// Stand-in for Play Billing's BillingResult (com.android.billingclient, served by no registry here):
// a response code, 0 for OK.
package com.android.billingclient.api

class BillingResult(val responseCode: Int)
