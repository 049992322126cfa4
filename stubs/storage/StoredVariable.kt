package storage

import model.Variable

/** Stand-in for DivKit (Yandex, not served by any registry here): a variable kept by a registry. */
open class StoredVariable(@JvmField val variable: Variable)
