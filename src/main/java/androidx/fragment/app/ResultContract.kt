/*
 * Wraps a platform activity-result contract chosen by an int kind and forwards intent creation and
 * result parsing to it; only kind 2 is known, and any other kind throws IllegalArgumentException
 * when the object is built.
 */
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * An activity-result contract picked by kind: kind 2 starts an activity for its result.
 */
class ResultContract(kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val contract = when (kind) {
        2 -> ActivityResultContracts.StartActivityForResult()
        else -> throw IllegalArgumentException("Unknown result contract kind $kind")
    }

    /**
     * The input must be an Intent, or the cast fails.
     */
    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input as Intent)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
