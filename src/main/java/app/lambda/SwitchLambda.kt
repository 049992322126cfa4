/*
 * Runs one of nineteen one-argument bodies chosen by caseIndex, with up to five captured values in
 * primary to quinary and the call argument in declaredModule. Case 0 draws a text cursor line for
 * a composed text field, case 1 fills a ParamsScope with input settings, case 2 writes changed
 * values into a variable, case 3 shows a popup and case 4 passes navigation entries to a
 * NavController. The remaining cases bind view specs: backgrounds, custom views, images, input
 * fields, IME actions, validators, fonts, text, gradients, pager layout and tab titles. Cases 2
 * and 4 keep state across calls in captured Ref objects, so each call sees the results of earlier
 * ones.
 */
package app.lambda

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.backgrounds.BackgroundBinder
import app.binding.Binder
import app.binding.BindingLambda
import app.binding.CustomBinder
import app.binding.EditorAction
import app.binding.Host
import app.binding.ImageBinder
import app.binding.Sizes
import app.binding.ValidatorSetter
import app.convert.Converters
import app.resource.CursorBlink
import app.cursor.NodeHolder
import app.cursor.ParamsScope
import app.custom.CustomViewAdapter
import app.dispatch.IllegalProviderException
import app.divview.BindingContext
import app.divview.HostView
import app.effects.EffectLambda
import app.errors.ErrorCollector
import app.expressions.Key
import app.geometry.Rect
import app.geometry.Size
import app.gradient.Gradient
import app.graphics.Brush
import app.graphics.Paints
import app.holders.PagerLink
import app.input.InputOptions
import app.input.InputValue
import app.layout.Direction
import app.mapping.OffsetMapper
import app.model.CustomDiv
import app.model.Editor
import app.model.ExtraSpec
import app.model.FontSpec
import app.model.GradientSpec
import app.model.ImageSpec
import app.model.ImeAction
import app.model.ItemAlignment
import app.model.NeighbourMode
import app.model.Orientation
import app.model.PagerSpec
import app.model.PercentageMode
import app.model.RadialSpec
import app.model.RegexRule
import app.model.Rule
import app.model.TabsSpec
import app.model.TextSpec
import app.model.ValueRule
import app.model.ViewSpec
import app.model.WrapMode
import app.battery3.NavController
import app.navigation.NavEntry
import app.node.NodeDrawScope
import app.node.NodeLocals
import app.owner.ViewOwner
import app.packing.OffsetPacking
import app.pager.FixedItemDecoration
import app.pager.FixedPageSizing
import app.pager.PageCallback
import app.pager.PagePaddings
import app.pager.PageTransformer
import app.pager.PageTranslator
import app.pager.PagerAdapter
import app.pager.WrapItemDecoration
import app.pager.WrapPageSizing
import app.pager.WrapPagerSetup
import app.platform.CompositionLocals
import app.platform.PlatformService
import app.platform.ValueConverter
import app.popup.PopupSettings
import app.popup.PopupView
import app.sizing.PageSizing
import app.source.ViewSource
import app.specs.ChangeSpec
import app.state.StatePath
import app.support.Attachments
import app.tabs.TabsBinder
import app.validation.Pattern
import app.validation.Value
import app.validation.Values
import app.variables.Variables
import app.views.CallbackLambda
import app.views.Field
import app.views.ImageHolderView
import app.views.Pager
import app.views.Target
import app.views.Title
import app.viewutil.ViewUtils
import java.util.regex.PatternSyntaxException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.max

/**
 * Several one-argument lambda bodies merged into one class; [caseIndex] selects the body.
 */
class SwitchLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val quinary: Any?,
    val caseIndex: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fills the slots in order: view becomes primary, source becomes secondary, and second to
     * fourth become tertiary to quinary. caseIndex is passed through unchanged.
     */
    constructor(
        owner: ViewOwner,
        view: View,
        source: ViewSource,
        second: Any?,
        third: Any?,
        fourth: Any?,
        caseIndex: Int
    ) : this(view, source, second, third, fourth, caseIndex)

    /**
     * Reorders its arguments into the slots case 1 reads: holder to primary, options to secondary,
     * value to tertiary, callback to quaternary and onValueChange to quinary. caseIndex is fixed
     * at 1.
     */
    constructor(
        value: InputValue,
        holder: NodeHolder,
        options: InputOptions,
        callback: CallbackLambda,
        onValueChange: (Any?) -> Any?
    ) : this(holder, options, value, callback, onValueChange, 1)

    override fun invoke(declaredModule: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (caseIndex) {
            // The content is drawn first and the cursor over it. When the blink alpha is 0, only
            // the content is drawn, which gives the blink its off phase.
            0 -> {
                val scope = declaredModule as NodeDrawScope
                scope.drawContent()
                val canvasScope = scope.canvasScope
                val alpha = (primary as CursorBlink).alpha.value
                if (alpha != 0.0f) {
                    val mapper = secondary as OffsetMapper
                    val selection = (tertiary as InputValue).selection
                    // The upper 32 bits of the packed selection are taken as its start and mapped
                    // through the offset mapper before the cursor rectangle is looked up in the
                    // layout result. Without a layout result, the rectangle is all zeros.
                    val start = (selection shr 32).toInt()
                    val transformed = mapper.map(start)
                    val holder = (quaternary as TextFieldState).layoutResult()
                    val rect = if (holder != null) holder.result.cursorRect(transformed) else Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    val thickness = scope.toPx(CursorDefaults.thickness)
                    // The line's x stays at least half a stroke inside both canvas edges. For a 2
                    // px stroke on a 100 px canvas, rect.left 99.5 gives 100.5, which is capped to
                    // 99; rect.left -3 gives -2, which is below 1, so x stays 1.
                    var cursorX = thickness / 2
                    var clampedX = rect.left + cursorX
                    val maxX = Size.width(canvasScope.size()) - cursorX

                    if (clampedX > maxX) {
                        clampedX = maxX
                    }

                    if (!(clampedX < cursorX)) {
                        cursorX = clampedX
                    }

                    // Both ends share the same x, so the line runs vertically from the rectangle's
                    // top to its bottom.
                    val lineStart = OffsetPacking.pack(cursorX, rect.top)
                    val lineEnd = OffsetPacking.pack(cursorX, rect.bottom)
                    val brush = quinary as Brush
                    val canvas = canvasScope.drawParams.canvas
                    // The stroke paint is created once, set to style 1 and cached on the canvas
                    // scope, so later frames reuse it.
                    var paint = canvasScope.strokePaint

                    if (paint == null) {
                        paint = Paints.create()
                        paint.setStyle(1)
                        canvasScope.strokePaint = paint
                    }

                    val nativePaint = paint.nativePaint as Paint
                    // The brush is applied with the blink alpha and the canvas size. After that,
                    // each paint property is written only when it differs from the wanted value.
                    brush.applyTo(alpha, canvasScope.size(), paint)

                    if (paint.colorFilter != null) {
                        paint.setColorFilter(null)
                    }

                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3)
                    }

                    if (nativePaint.strokeWidth != thickness) {
                        paint.setStrokeWidth(thickness)
                    }

                    if (nativePaint.strokeMiter != 4.0f) {
                        nativePaint.strokeMiter = 4.0f
                    }

                    if (paint.strokeCap() != 0) {
                        paint.setStrokeCap(0)
                    }

                    if (paint.strokeJoin() != 0) {
                        paint.setStrokeJoin(0)
                    }

                    if (!nativePaint.isFilterBitmap) {
                        paint.setFilterQuality(1)
                    }

                    canvas.drawLine(lineStart, lineEnd, paint)
                }
                Unit
            }
            // Copies the captured value, options, callback and change handler into the
            // ParamsScope. Layout, style and service come from the holder's node and are null when
            // the holder has no node.
            1 -> {
                val params = declaredModule as ParamsScope
                val value = tertiary as InputValue
                val node = (primary as NodeHolder).node
                val options = secondary as InputOptions
                val callback = quaternary as CallbackLambda
                val onValueChange = quinary as (Any?) -> Unit
                params.value = value
                params.options = options
                params.callback = callback
                params.onValueChange = onValueChange
                params.layout = if (node != null) node.sourceLayout else null
                params.style = if (node != null) node.sourceStyle else null
                params.service = if (node != null) NodeLocals.current(node, CompositionLocals.service) as PlatformService? else null
                Unit
            }
            2 -> {
                // The ObjectRef holds the last value written, and a value equal to it by == is
                // ignored, so a run of equal values writes the variable once. The ref is updated
                // before Variables.set, so a nested call with the same value during the set also
                // returns early.
                val p = primary as Ref.ObjectRef<Any?>
                if (!(p.element == declaredModule)) {
                    p.element = declaredModule
                    Variables.set(secondary as HostView, tertiary as String, (quaternary as ValueConverter).convert(declaredModule), (quinary as BindingContext).resolver)
                }
                Unit
            }
            3 -> {
                // The popup is added to the window manager with its own layout params before
                // update runs. The returned EffectLambda wraps the popup for the caller.
                val popup = primary as PopupView
                popup.windowManager.addView(popup, popup.layoutParams)
                popup.update(secondary as () -> Unit, tertiary as PopupSettings, quaternary as String, quinary as Direction)
                EffectLambda(popup, 10)
            }
            4 -> {
                val navEntry: NavEntry = declaredModule as NavEntry
                val intRef: Ref.IntRef = tertiary as Ref.IntRef
                (primary as Ref.BooleanRef).element = true
                val transitions: ArrayList<*> = secondary as ArrayList<*>
                // Each call takes the slice of transitions from the end of the previous slice
                // through this entry, then moves the IntRef just past the entry. With [a, b, c, d]
                // and the ref at 0, entry b yields [a, b] and sets the ref to 2; entry d then
                // yields [c, d]. An entry missing from the list yields an empty list and leaves
                // the ref unchanged. Entries must arrive in list order, because one lying before
                // the ref makes fromIndex exceed toIndex, which subList rejects.
                val indexOfFirst = transitions.indexOf(navEntry)
                val uniqueEntriesWithAndAfterSource: List<*>
                if (indexOfFirst != -1) {
                    val fromIndex = intRef.element
                    val toIndex = indexOfFirst + 1
                    uniqueEntriesWithAndAfterSource = transitions.subList(fromIndex, toIndex)
                    intRef.element = toIndex
                } else {
                    uniqueEntriesWithAndAfterSource = emptyList<Any?>()
                }

                (quaternary as NavController).addEntry(navEntry.destination, quinary as Bundle?, navEntry, uniqueEntriesWithAndAfterSource)
                Unit
            }
            5 -> {
                (primary as BackgroundBinder).applyBackground(quaternary as Drawable?, secondary as View, quinary as List<*>, tertiary as BindingContext)
                Unit
            }
            6 -> {
                // This case and the other plain forwarding cases ignore the call argument and take
                // all their inputs from the captured slots.
                Binder.applySpec(primary as View, secondary as ViewSpec, tertiary as ExtraSpec, quaternary as Key, quinary as Key)
                Unit
            }
            7 -> {
                // The view comes from the call argument, and the adapter is read from the binder
                // on each call.
                val view: View = declaredModule as View
                ((primary as CustomBinder).adapter as CustomViewAdapter).bindView(view, secondary as CustomDiv, tertiary as HostView, quaternary as Key, quinary as StatePath)
                Unit
            }
            8 -> {
                (primary as ImageBinder).loadImage(secondary as ImageHolderView, tertiary as BindingContext, quaternary as ImageSpec, quinary as ErrorCollector)
                Unit
            }
            9 -> {
                (primary as Binder).bindInput(secondary as Field, tertiary as BindingContext, quaternary as Editor, quinary as Editor)
                Unit
            }
            10 -> {
                val editor: Editor = primary as Editor
                // The IME action is evaluated against the captured key on each call, so a changed
                // expression value takes effect on the next bind.
                val action: ImeAction = editor.imeAction.evaluate(secondary as Key) as ImeAction
                val field: Field = tertiary as Field
                val binder: Binder = quaternary as Binder
                // IME action for each action kind
                val imeFlag = when (action.ordinal) {
                    0 -> 0
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    4 -> 6
                    else -> throw IllegalProviderException(6)
                }
                // The action replaces the earlier one in the action bits (mask 0xff), so a rebind
                // does not add to it; the field's other option flags are kept.
                field.imeOptions = (field.imeOptions and 0xff.inv()) or imeFlag
                val pairs = editor.submitActions
                // A null or empty submitActions list removes any listener set by an earlier bind,
                // so it does not stay active.
                if (pairs.isNullOrEmpty()) {
                    field.setOnEditorActionListener(null)
                } else {
                    field.setOnEditorActionListener(EditorAction(binder, quinary as BindingContext, field, pairs))
                }
                Unit
            }
            11 -> {
                val rules: List<Rule> = primary as List<Rule>
                val key: Key = tertiary as Key
                val binder: Binder = quaternary as Binder
                val divView: HostView = (quinary as BindingContext).divView
                val list = ArrayList<Any>()
                // Each rule becomes at most one validator, in order. A regex rule whose Pattern
                // construction throws PatternSyntaxException is logged to the error collector for
                // the divView's data tag and dropped. A value rule wraps its condition with the
                // key, and any other rule type throws. An empty rule list still passes an empty
                // Values to the setter.
                for (rule in rules) {
                    val validator: Any? = when (rule) {
                        is RegexRule -> {
                            try {
                                Pattern(rule.value.pattern.evaluate(key) as String)
                            } catch (e: PatternSyntaxException) {
                                binder.errorCollectors.forTag(divView.dataTag, divView.divData).logError(IllegalArgumentException("Invalid regex pattern '${e.pattern}'.", e))
                                null
                            }
                        }
                        is ValueRule -> {
                            Value(rule.value.condition, key)
                        }
                        else -> {
                            throw IllegalProviderException(6)
                        }
                    }

                    if (validator != null) {
                        list.add(validator)
                    }
                }

                (secondary as ValidatorSetter).invoke(Values(list))
                Unit
            }
            12 -> {
                // declaredModule is an index into the captured change list, and an index outside
                // that list throws IndexOutOfBoundsException. The field's text is read at call
                // time.
                val i: Int = (declaredModule as Number).toInt()
                Binder.applyChange(primary as Binder, (secondary as ArrayList<*>)[i] as ChangeSpec, (tertiary as Field).text.toString(), tertiary as Field, quaternary as HostView, quinary as Key)
                Unit
            }
            13 -> {
                val host: Host = primary as Host
                val target: Target = secondary as Target
                val spec: FontSpec = tertiary as FontSpec
                val key: Key = quaternary as Key
                // The font size is evaluated before the style, and the style is attached to the
                // host view before the size is applied.
                val fontSize: Long = (spec.fontSize.evaluate(key) as Number).toLong()
                val style = Converters.toFontStyle(spec, key)
                Attachments.attach(style, quinary as HostView)
                host.applyFontSize(target, fontSize, style)
                Unit
            }
            14 -> {
                val spec = primary as TextSpec
                // The text is evaluated before bindText runs and is set after it.
                val text = spec.text.evaluate(secondary as Key) as String
                val host = tertiary as Host
                val target = quaternary as Target
                host.bindText(target, quinary as BindingContext, spec)
                host.setText(target, text)
                Unit
            }
            15 -> {
                // The gradient colors come from the call argument, while the radius and both
                // centers are converted with the captured metrics and key.
                val colors = declaredModule as List<*>
                val host = primary as Host
                val target = secondary as Target
                val spec = tertiary as RadialSpec
                val metrics = quaternary as DisplayMetrics
                val key = quinary as Key
                host.applyRadialGradient(target, Host.toRadius(spec.radius, metrics, key), Host.toCenter(spec.centerX, metrics, key), Host.toCenter(spec.centerY, metrics, key), colors)
                Unit
            }
            16 -> {
                val key = tertiary as Key
                val target = primary as Target
                // A null spec passes null to setGradient. Otherwise the text color, evaluated as
                // an Int, goes into the gradient conversion.
                val spec = secondary as GradientSpec?
                val gradient: Gradient?
                if (spec != null) {
                    val metrics = quaternary as DisplayMetrics
                    gradient = Host.toGradient(spec, key, metrics, ((quinary as TextSpec).textColor.evaluate(key) as Number).toInt())
                } else {
                    gradient = null
                }

                Host.setGradient(target, gradient)
                Unit
            }
            17 -> {
                val pager = primary as Pager
                val spec = secondary as PagerSpec
                val key = tertiary as Key
                val array = quaternary as SparseArray<*>
                val adapter = quinary as PagerAdapter
                // Nothing happens without a RecyclerView. Orientation and alignment are applied
                // first. The sizing work runs only once the pager is laid out, because it reads
                // the viewPager's width or height.
                val recyclerView = pager.recyclerView
                if (recyclerView != null) {
                    val horizontal = if (spec.orientation.evaluate(key) == Orientation.HORIZONTAL) 1 else 0
                    // horizontal is 1 for HORIZONTAL and 0 otherwise, and xor 1 flips it: a
                    // horizontal spec passes 0 and any other spec passes 1.
                    pager.setOrientation(horizontal xor 1)
                    val alignment = spec.alignment.evaluate(key) as ItemAlignment
                    adapter.alignment = alignment
                    if (ViewUtils.isLaidOut(pager)) {
                        val displayMetrics = pager.resources.displayMetrics
                        val viewPager: View = pager.viewPager
                        // width is the size along the paging axis: the view's width when
                        // horizontal, its height otherwise.
                        val width = if (horizontal != 0) viewPager.width else viewPager.height
                        val spacing = Sizes.toPx(spec.itemSpacing, displayMetrics, key)
                        val infiniteScroll = spec.infiniteScroll.evaluate(key) as Boolean
                        val crossAlignment = spec.crossAlignment.evaluate(key) as ItemAlignment
                        val paddings = PagePaddings(spec.paddings, key, pager, displayMetrics, horizontal != 0, crossAlignment)
                        val layoutMode = spec.layoutMode
                        val sizing: PageSizing
                        // The layout mode picks the sizing. Neighbour and percentage modes give a
                        // FixedPageSizing, wrap mode gives a WrapPageSizing, and any other mode
                        // throws.
                        if (layoutMode is NeighbourMode) {
                            sizing = FixedPageSizing(layoutMode.value, key, width, paddings, crossAlignment)
                        } else if (layoutMode is PercentageMode) {
                            sizing = FixedPageSizing(layoutMode.value, key, displayMetrics, width, spacing, paddings, crossAlignment)
                        } else {
                            if (layoutMode !is WrapMode) {
                                throw IllegalProviderException(6)
                            }
                            sizing = WrapPageSizing(recyclerView, horizontal != 0, width, paddings, crossAlignment)
                        }

                        val decoration: RecyclerView.ItemDecoration
                        if (sizing is FixedPageSizing) {
                            val link = PagerLink()
                            link.view = pager
                            link.adapter = adapter
                            // A zero item size skips both the cache and the offscreen settings.
                            if (sizing.itemSize() != 0.0f) {
                                val pagerWidget = pager.viewPager
                                // visibleCount is how many item-plus-spacing slots fit in width.
                                // Width 1000, item 300 and spacing 20 give 3.125, so the cache
                                // holds ceil(3.125) + 2 = 6 views.
                                val visibleCount = width / (sizing.itemSize() + spacing)
                                val cacheView = pager.recyclerView
                                if (cacheView != null) {
                                    cacheView.setItemViewCacheSize(ceil(visibleCount).toInt() + 2)
                                }
                                when (sizing.kind) {
                                    else -> {
                                        if (sizing.usesPercentage) {
                                            // Percentage sizing keeps max(ceil(visibleCount - 1),
                                            // 1) pages offscreen: 3.125 gives 3, and 1.5 gives 1.
                                            pagerWidget.setOffscreenPageLimit(max(ceil(visibleCount - 1).toInt(), 1))
                                        } else {
                                            // In neighbour sizing, a neighbour wider than the
                                            // spacing sets an offscreen limit of 1. With no
                                            // infinite scroll and a start or end padding narrower
                                            // than the neighbour, a page callback runs once for
                                            // the current item and is stored on the pager as
                                            // changePageCallbackForOffScreenPages. Otherwise the
                                            // limit is -1.
                                            val neighbourSize = sizing.neighbourSize()
                                            if (neighbourSize > spacing) {
                                                pagerWidget.setOffscreenPageLimit(1)
                                            } else if (!infiniteScroll && (paddings.start < neighbourSize || paddings.end < neighbourSize)) {
                                                val pageCallback = BindingLambda(link, 11)
                                                pageCallback.invoke(pagerWidget.currentItem)
                                                pager.changePageCallbackForOffScreenPages = PageCallback(pageCallback, 0)
                                            } else {
                                                pagerWidget.setOffscreenPageLimit(-1)
                                            }
                                        }
                                    }
                                }
                            }
                            decoration = FixedItemDecoration(paddings, sizing)
                        } else {
                            WrapPagerSetup(pager, spacing, sizing, paddings, adapter)
                            decoration = WrapItemDecoration(width, paddings, crossAlignment)
                        }

                        val decoratedPager = pager.viewPager
                        val itemDecorationCount = decoratedPager.itemDecorationCount
                        // Existing decorations are removed from the last index down, so each
                        // removal leaves the lower indices valid. Clearing them before adding
                        // keeps rebinds from stacking decorations.
                        for (index in itemDecorationCount - 1 downTo 0) {
                            decoratedPager.recyclerView.removeItemDecorationAt(index)
                        }
                        decoratedPager.recyclerView.addItemDecoration(decoration)
                        // The translator and transformer are built from the same width, spacing,
                        // sizing and paddings as the decoration, so all three reflect one binding.
                        val translator = PageTranslator(width, spacing, sizing, paddings, infiniteScroll, adapter, crossAlignment)
                        pager.pageTransformer = PageTransformer(recyclerView, key, array, width, spec.transformation, translator, horizontal != 0)
                    }
                }
                Unit
            }
            else -> {
                (primary as TabsBinder).bindTitles((secondary as Title).titleLayout, tertiary as Key, quaternary as TabsSpec, quinary as BindingContext)
                Unit
            }
        }
    }
}
