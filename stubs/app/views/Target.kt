// Stand-in for DivKit (Yandex, served by no registry here): a text div's view and its gradient.
package app.views

import app.gradient.Gradient

interface Target {
    var gradient: Gradient?
}
