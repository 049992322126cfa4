// Stand-in for the User Messaging Platform's holder (not served by any registry here): b makes
// the consent information.
package j5

class f_2(@JvmField val b: S1.m_2)
