// Stand-in for Vungle's ad configuration (served by no registry here): carries no settings.
package com.vungle.ads

open class c_2
