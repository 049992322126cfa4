// Stand-in for DivKit (Yandex, served by no registry here): the keyboard actions of an input.
package app.model

enum class ImeAction { NONE, GO, SEARCH, SEND, DONE }
