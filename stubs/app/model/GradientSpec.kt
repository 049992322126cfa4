// Stand-in for DivKit (Yandex, served by no registry here): a text gradient.
package app.model

interface GradientSpec
