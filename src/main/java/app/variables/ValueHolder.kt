/*
 * Each nested interface fixes the value's type for one kind, so a holder's kind is the subtype it
 * implements. Only Null allows a null value, and Tagged takes any non-null one.
 */
package app.variables

/**
 * A variable's current value, by the kind of value it holds.
 */
interface ValueHolder {
    interface String : ValueHolder {
        val value: kotlin.String
    }

    interface Number : ValueHolder {
        val value: kotlin.Number
    }

    interface Boolean : ValueHolder {
        val value: kotlin.Boolean
    }

    interface Null : ValueHolder {
        val value: Any?
    }

    interface List : ValueHolder {
        val value: kotlin.collections.List<Any?>
    }

    /**
     * Keys are always strings.
     */
    interface Map : ValueHolder {
        val value: kotlin.collections.Map<kotlin.String, Any?>
    }

    interface Instant : ValueHolder {
        val value: java.util.Date
    }

    interface Tagged : ValueHolder {
        val value: Any
    }
}
