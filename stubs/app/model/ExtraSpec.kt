// Stand-in for DivKit (Yandex, served by no registry here): a div's extra properties.
package app.model

interface ExtraSpec
