// Stand-in for DivKit (Yandex, served by no registry here): an input validator rule.
package app.model

interface Rule
