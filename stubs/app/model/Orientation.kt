// Stand-in for DivKit (Yandex, served by no registry here): a pager's orientation.
package app.model

enum class Orientation { HORIZONTAL, VERTICAL }
