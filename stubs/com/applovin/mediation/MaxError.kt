// Stand-in for AppLovin's MaxError (not served by any registry here): an error code and message.
package com.applovin.mediation

class MaxError(val code: Int, val message: String)
