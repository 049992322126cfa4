// Stand-in for DivKit (Yandex, served by no registry here): a custom div.
package app.model

interface CustomDiv
