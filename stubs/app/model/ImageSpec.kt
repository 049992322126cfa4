// Stand-in for DivKit (Yandex, served by no registry here): an image div.
package app.model

interface ImageSpec
