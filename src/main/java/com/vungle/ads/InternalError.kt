/*
 * Error with a code and optional message; instances are equal when both are exactly InternalError
 * with matching codes, and all share the class hash.
 */
package com.vungle.ads

public class InternalError(
    errorCode: Int,
    errorMessage: String? = null,
) : l0_2(
    errorCode = errorCode,
    errorMessage = errorMessage,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (InternalError::class.java != other?.javaClass) return false
        return getCode() == (other as InternalError).getCode()
    }

    override fun hashCode(): Int {
        return InternalError::class.java.hashCode()
    }
}
