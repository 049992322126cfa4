// Stand-in for Play Billing's BillingClient (com.android.billingclient, served by no registry here):
// a handle only; nothing can be bought.
package com.android.billingclient.api

class BillingClient
