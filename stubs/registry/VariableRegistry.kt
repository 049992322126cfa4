package registry

/** Stand-in for DivKit (Yandex, not served by any registry here): the variables of a div view. */
class VariableRegistry(@JvmField val variables: Any)
