// Stand-in for DivKit (Yandex, served by no registry here): where a bound view comes from.
package app.source

interface ViewSource
