/*
 * Runs one of two composable bodies chosen by caseIndex, taking the composable arguments through
 * invoke and the captured values through first to fourth. Case 0 builds a modifier that draws a
 * blinking text cursor. It remembers a CursorBlink, and when blinking is enabled, the field has
 * focus, the selection is collapsed and the brush is specified, it launches a blink task and
 * attaches a SwitchLambda case 0 drawer; otherwise it returns the empty modifier. Any other index
 * registers a disposable callback for a visibility scope, records the scope's transition under a
 * key and renders captured content with remembered state.
 */
package app.lambda

import app.content.ComposableContent
import app.resource.CursorBlink
import app.graphics.Brush
import app.input.InputValue
import app.launch.EffectTask
import app.mapping.OffsetMapper
import androidx.compose.ui.Modifier
import app.modifier.Modifiers
import app.platform.CompositionLocals
import app.platform.LocalValue
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.ComposerMarkers
import app.runtime.Effects
import app.save.SaveableHolder
import app.text.TextRange
import app.transition.ContentState
import app.transition.SharedContent
import app.transition.VisibilityScope
import app.transition.VisibilityScopeImpl
import app.views.CallbackLambda
import kotlin.jvm.internal.Lambda

/**
 * Several three-argument lambda bodies merged into one class; [caseIndex] selects the body.
 */
class ComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseIndex: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        declaredModule: Any?,
        declaredParams: Any?,
        declaredLazyParams: Any?,
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (caseIndex) {
            // Here declaredModule is the modifier to extend and declaredParams the composer; the
            // captured first to fourth hold the brush, the field state, the input value and the
            // offset mapper. Returns a Modifier.
            0 -> {
                val mapper = fourth as OffsetMapper
                val modifier = declaredModule as Modifier
                val composer = declaredParams as Composer
                val state = second as TextFieldState
                val brush = first as Brush
                val value = third as InputValue
                val selection = value.selection

                val composerImpl = composer as ComposerImpl
                composerImpl.startGroup(-84507373)
                // The CursorBlink is created only when the slot holds the empty marker, so later
                // recompositions get the same instance, which both the blink task and the drawer
                // capture.
                var rememberedValue = composerImpl.rememberedValue()
                val empty = ComposerMarkers.empty

                if (rememberedValue === empty) {
                    rememberedValue = CursorBlink()
                    composerImpl.updateRememberedValue(rememberedValue)
                }
                val blink = rememberedValue as CursorBlink

                // 16 marks an unspecified brush color
                val brushSpecified = if (brush.color == 16L) 0 else 1

                val result: Modifier
                // Drawing needs all four conditions: the cursorBlinkEnabled composition local is
                // true, the field has focus, the selection is collapsed to one offset and the
                // brush is not the unspecified color. A selection spanning characters or a field
                // without focus falls to the else branch.
                if ((composerImpl.consume(CompositionLocals.cursorBlinkEnabled) as LocalValue).state.value as Boolean &&
                    state.hasFocus() && TextRange.isCollapsed(selection) && brushSpecified != 0
                ) {
                    composerImpl.startGroup(808320157)
                    val text = value.text
                    val range = TextRange(selection)
                    val changed = composerImpl.changedInstance(blink)
                    var blinkTask = composerImpl.rememberedValue()
                    // The task is rebuilt when a different CursorBlink instance arrives or nothing
                    // is stored yet; otherwise the stored task is reused.
                    if (changed || blinkTask === empty) {
                        blinkTask = EffectTask(blink, null, 4)
                        composerImpl.updateRememberedValue(blinkTask)
                    }
                    Effects.launched(text, range, blinkTask as (Any?, Any?) -> Any?, composerImpl)

                    // The drawer is rebuilt if any of blink, mapper, value, state or brush
                    // changed, because the SwitchLambda captures all five and would otherwise draw
                    // with old ones. The or operator, unlike ||, runs every changed check.
                    val changed2 = composerImpl.changedInstance(blink) or composerImpl.changedInstance(
                        mapper
                    ) or composerImpl.changed(value) or composerImpl.changedInstance(state) or composerImpl.changed(
                        brush
                    )
                    var drawer = composerImpl.rememberedValue()
                    if (changed2 || drawer === empty) {
                        // The argument order matches what SwitchLambda case 0 reads: blink as
                        // primary, mapper as secondary, value as tertiary, state as quaternary and
                        // brush as quinary.
                        drawer = SwitchLambda(
                            blink,
                            mapper,
                            value,
                            state,
                            brush,
                            0
                        )
                        composerImpl.updateRememberedValue(drawer)
                    }
                    result = androidx.compose.ui.draw.a_2.c(modifier, drawer as (Any?) -> Any?)
                    composerImpl.endGroup(false)
                } else {
                    // This branch still opens and closes its own group, so both branches keep the
                    // same nesting before the outer endGroup below.
                    composerImpl.startGroup(809534830)
                    composerImpl.endGroup(false)
                    result = Modifiers.empty
                }
                // Closes the group opened at the start of case 0 on both paths.
                composerImpl.endGroup(false)
                result
            }

            else -> {
                // Here the arguments are a scope, a composer and an Int of change flags; the
                // captured first is the saveable holder, second the key, third the shared content
                // and fourth the content to render. Returns Unit.
                val scope = declaredModule as VisibilityScope
                val composer = declaredParams as Composer
                val changedFlags = (declaredLazyParams as Number).toInt()
                val holder = first as SaveableHolder
                val content = third as SharedContent

                // When neither bit 2 nor bit 4 of changedFlags is set, the scope's change state is
                // checked here, with changed or changedInstance chosen by bit 8, and recorded as 4
                // for changed or 2 for unchanged. For example, flags 0 with an unchanged scope
                // give dirty 2.
                val dirty = if ((changedFlags and 6) == 0) {
                    val scopeChanged = if ((changedFlags and 8) == 0) {
                        (composer as ComposerImpl).changed(scope)
                    } else {
                        (composer as ComposerImpl).changedInstance(scope)
                    }
                    changedFlags or (if (scopeChanged) 4 else 2)
                } else {
                    changedFlags
                }

                // Skipping needs the masked bits to equal exactly 18 (bit 2 and bit 16 set, bit 1
                // clear) and the composer to report skipping. Flags 16 with an unchanged scope
                // give dirty 18 and can skip; dirty 2 alone cannot.
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    val changed = composerImpl.changed(holder)
                    val key = second
                    val changedAll = changed or composerImpl.changedInstance(key) or composerImpl.changedInstance(content)
                    var disposer = composerImpl.rememberedValue()
                    val empty = ComposerMarkers.empty
                    // The disposer is rebuilt when holder, key or content changed, so it always
                    // captures the current three.
                    if (changedAll || disposer === empty) {
                        disposer = CallbackLambda(holder, key, content, 26)
                        composerImpl.updateRememberedValue(disposer)
                    }
                    Effects.disposable(scope, disposer as (Any?) -> Any?, composerImpl)
                    val scopes = content.scopes
                    // Every composition that is not skipped records the scope's transition under
                    // the key in content.scopes.
                    scopes.put(key, (scope as VisibilityScopeImpl).transition)
                    var contentState = composerImpl.rememberedValue()
                    // The ContentState is created once and then kept; unlike the disposer, it is
                    // not rebuilt when inputs change.
                    if (contentState === empty) {
                        contentState = ContentState()
                        composerImpl.updateRememberedValue(contentState)
                    }
                    (fourth as ComposableContent).render(contentState as ContentState, key, composerImpl, 0)
                }
                Unit
            }
        }
    }
}
