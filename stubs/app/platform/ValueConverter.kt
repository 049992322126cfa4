// Stand-in for DivKit (Yandex, served by no registry here): converts a field value for a variable.
package app.platform

interface ValueConverter {
    fun convert(value: Any?): Any?
}
