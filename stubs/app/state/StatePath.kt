// Stand-in for DivKit (Yandex, served by no registry here): a div's state path.
package app.state

interface StatePath
