// Stand-in for DivKit (Yandex, served by no registry here): a layout direction.
package app.layout

enum class Direction { Ltr, Rtl }
