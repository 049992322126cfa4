// Stand-in for DivKit (Yandex, served by no registry here): an item's alignment.
package app.model

enum class ItemAlignment { START, CENTER, END }
