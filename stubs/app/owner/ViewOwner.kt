// Stand-in for DivKit (Yandex, served by no registry here): the owner of a bound view.
package app.owner

interface ViewOwner
