// Stand-in for the Audience Network SDK's method recorder (served by no registry here): keeps the
// last method a recording proxy saw.
package com.facebook.ads.internal.dynamicloading

import java.lang.reflect.Method

class h_2 {
    @JvmField
    var a: Method? = null
}
