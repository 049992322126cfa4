package R0

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import V.t_2
import app.charging.ui.NavItem

/** A composable body over [value], chosen by [kind]: 2 the label of navigation item [value]. */
class a_2(val value: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val item = value as NavItem
        (composer as t_2).e { Text(stringResource(item.label)) }
        return Unit
    }
}
