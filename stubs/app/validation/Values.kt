// Stand-in for DivKit (Yandex, served by no registry here): an input's validators.
package app.validation

class Values(val validators: List<Any>)
