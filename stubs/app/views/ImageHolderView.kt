// Stand-in for DivKit (Yandex, served by no registry here): an image div's view.
package app.views

interface ImageHolderView
