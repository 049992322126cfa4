package app.cursor

import app.input.InputOptions
import app.input.InputValue
import app.platform.PlatformService
import app.views.CallbackLambda

/** The parameters a text-input session is started with. */
interface ParamsScope {
    var value: InputValue?
    var options: InputOptions?
    var callback: CallbackLambda?
    var onValueChange: ((Any?) -> Unit)?
    var layout: Any?
    var style: Any?
    var service: PlatformService?
}
