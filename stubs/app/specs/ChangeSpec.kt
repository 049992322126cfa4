// Stand-in for DivKit (Yandex, served by no registry here): a text change handler of an input.
package app.specs

interface ChangeSpec
