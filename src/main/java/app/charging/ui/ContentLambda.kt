/*
 * Implements one three-argument function object whose kind field selects which of four composable
 * bodies runs. The list, dataOrState and callback fields hold that body's inputs, and the invoke
 * parameters carry the scope, the composer and the changed bit flags. Every branch first checks
 * composer.P on the changed flags and, if it is false, calls composer.S() instead of emitting
 * anything. Each layout node follows the same fixed sequence of c0, k or m0, four writes and a
 * closing q(true), so nodes nest strictly by call order. Lambdas handed to children are rebuilt
 * only when their inputs report a change or composer.M returns the shared emptyValue; otherwise
 * the earlier value is reused.
 */
package app.charging.ui

import E.c0_2
import androidx.compose.foundation.layout.RowScope as f0_2

import S.E0_2
import S.G0_2
import S.Q_2
import S.p1_2
import S.u1
import S.v0_2


import charging.TimeRange
import app.viewmodel.ReceiverCleanup
import app.battery.chart.UsageScreensKt
import app.battery2.ThemeMode
import app.charging.graph.GraphContentLambda
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavDestination
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy

/**
 * Composable content picked by kind: 0 is the navigation bar items; 1, 2 and any other kind are the contents of different cards.
 * Layout nodes are made by hand the way the Compose runtime makes them (start the node, set the measure policy, local values, key hash and modifier).
 */
class ContentLambda(
    val list: Any?,
    val dataOrState: Any?,
    val callback: Any?,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds a kind 2 instance. Its parameter order differs from the primary constructor: the
     * range comes first and the list last, yet the list still lands in the list field.
     */
    constructor(
        dataOrState: TimeRange,
        callback: (TimeRange) -> Unit,
        list: List<*>
    ) : this(list, dataOrState, callback, 2)

    /**
     * p1 is the receiver scope, read only by kinds 0 and 2; p2 is the composer and p3 the changed
     * flags as an Int. Each branch casts the fields and parameters to the types its kind needs, so
     * a mismatched argument throws ClassCastException at the cast. Every branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These three values are read once and shared by the branches below. emptyValue is the
        // marker that composer.M results are compared against before a new lambda is built.
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val modifierCompanion = h0.m_2.a
        val emptyValue = V.l_2.a
        return when (kind) {
            0 -> {
                // Field roles differ per kind. Here list holds the items, dataOrState the current
                // destination (which may be null) and callback the NavController.
                val navItems = list as List<NavItem>
                val currentDestination = dataOrState as NavDestination?
                val navController = callback as NavController
                val rowScope = p1 as f0_2
                val composer = p2 as V.t_2
                var changed = p3 as Int
                // When the bits in mask 6 are both clear, composer.f on the scope decides which
                // one is set: 4 if it returns true, otherwise 2. Example: changed 0 with f
                // returning true becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(rowScope)) 4 else 2)
                }
                // Example: changed 18 gives 18 and 0x13 = 18, so the second argument is false;
                // changed 20 gives 16, so it is true. The low bit is passed separately as the
                // first argument.
                if (composer.P(changed and 1, (changed and 0x13) != 18)) {
                    for (item in navItems) {
                        // True when the current destination or any destination in its hierarchy
                        // has this item's route. A null destination always gives false, so no item
                        // is selected.
                        val selected = currentDestination != null &&
                                currentDestination.hierarchy.any { it.route == item.screen.route }
                        // Both selected colors come from field x and both unselected colors from
                        // field v of the same b4.a_2 result. The indicator and disabled colors
                        // start from o0.q_2.f and o0.q_2.g.
                        var selectedIconColor = b4.a_2.a(composer).x
                        var selectedTextColor = b4.a_2.a(composer).x
                        val unselectedIconColor = b4.a_2.a(composer).v
                        val unselectedTextColor = b4.a_2.a(composer).v
                        val indicatorColor = o0.q_2.f
                        val disabledColor = o0.q_2.g
                        val colorScheme = composer.j(S.z_2.a) as S.w_2
                        var defaultColors = colorScheme.P
                        // The default set is built only while colorScheme.P is null and is then
                        // stored there, so later items in this loop and later calls read the
                        // stored set.
                        if (defaultColors == null) {
                            val unselectedIconToken = U.i_2.j
                            val unselectedTextToken = U.i_2.k
                            // The last two entries reuse the unselected icon and text tokens with
                            // a 0.38f factor, forming the disabled pair.
                            defaultColors = v0_2(
                                S.z_2.c(colorScheme, U.i_2.a),
                                S.z_2.c(colorScheme, U.i_2.f),
                                S.z_2.c(colorScheme, U.i_2.b),
                                S.z_2.c(colorScheme, unselectedIconToken),
                                S.z_2.c(colorScheme, unselectedTextToken),
                                o0.q_2.b(S.z_2.c(colorScheme, unselectedIconToken), 0.38f),
                                o0.q_2.b(S.z_2.c(colorScheme, unselectedTextToken), 0.38f)
                            )
                            colorScheme.P = defaultColors
                        }
                        // 16L is the unspecified color, so the default is taken instead
                        if (selectedIconColor == 16L) {
                            selectedIconColor = defaultColors.a
                        }
                        if (selectedTextColor == 16L) {
                            selectedTextColor = defaultColors.b
                        }
                        // Each remaining slot keeps its own value unless it equals 16L.
                        // disabledColor feeds both disabled slots: if it is 16L, the icon takes
                        // defaultColors.f and the text defaultColors.g; otherwise both get the
                        // same color.
                        val indicator = if (indicatorColor != 16L) indicatorColor else defaultColors.c
                        val unselectedIcon = if (unselectedIconColor != 16L) unselectedIconColor else defaultColors.d
                        val unselectedText = if (unselectedTextColor != 16L) unselectedTextColor else defaultColors.e
                        val disabledIcon = if (disabledColor != 16L) disabledColor else defaultColors.f
                        val disabledText = if (disabledColor != 16L) disabledColor else defaultColors.g
                        // Arguments go in the same order in which defaultColors.a through .g are
                        // read above, so each fallback lines up with its slot.
                        val itemColors = v0_2(
                            selectedIconColor,
                            selectedTextColor,
                            indicator,
                            unselectedIcon,
                            unselectedText,
                            disabledIcon,
                            disabledText
                        )
                        // Kotlin's or on Booleans does not short-circuit, so composer.h runs for
                        // both navController and item on every pass.
                        val changedOnSelect = composer.h(navController) or composer.h(item)
                        var onSelect = composer.M()
                        // A new ReceiverCleanup is made and handed to composer.j0 only when either
                        // input reported a change or composer.M returned emptyValue. Otherwise the
                        // value M returned is reused as the click action.
                        if (changedOnSelect || onSelect === emptyValue) {
                            onSelect = ReceiverCleanup(2, navController, item)
                            composer.j0(onSelect)
                        }
                        // The last argument parses as (changed and 0xe) or 0x180C00, because and
                        // and or are infix calls of equal precedence applied left to right.
                        // Example: changed 4 gives 0x180C04.
                        E0_2.b(
                            rowScope,
                            selected,
                            onSelect as () -> Unit,
                            d0.i_2.d(1522304079, NavItemIcon(selected, item), composer),
                            null,
                            false,
                            d0.i_2.d(721154706, R0.a_2(item, 2), composer),
                            false,
                            itemColors,
                            composer,
                            changed and 0xe or 0x180C00
                        )
                    }
                } else {
                    // Reached when composer.P returns false; no item is emitted on this pass.
                    composer.S()
                }
                Unit
            }
            1 -> {
                // In this kind, list carries the corner click action, dataOrState the confirm
                // action and callback the image; p1 is never read.
                val onCornerClick = list as () -> Unit
                val onConfirm = dataOrState as () -> Unit
                val image = callback as ImageBitmap
                val composer = p2 as V.t_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Outer full-width node. It stays open until the last of the closing q(true)
                    // calls at the end of this branch, so the corner node and the column below are
                    // nested inside it.
                    val outerModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val topStart = h0.c_2.b
                    val outerPolicy = E.q_2.e(topStart, false)
                    val outerHash = composer.T.hashCode()
                    val outerLocals = composer.l()
                    val outerMaterialized = h0.a_2.c(composer, outerModifier)
                    val nodeConstructor = G0.i_2.b
                    // Opening sequence used for every node in this file: c0, then k with the
                    // constructor when composer.S is true or m0 when it is false, then the measure
                    // policy and locals through V.B_2.z, the key hash through fa.a_2.y and finally
                    // the modifier.
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = G0.i_2.e
                    V.B_2.z(composer, setMeasurePolicy, outerPolicy)
                    val setLocals = G0.i_2.d
                    V.B_2.z(composer, setLocals, outerLocals)
                    val setKeyHash = G0.i_2.f
                    // fa.a_2.y is called only on the composer.S path or when composer.M differs
                    // from the hash; an unchanged hash skips the write.
                    if (composer.S || composer.M() != outerHash) {
                        fa.a_2.y(outerHash, composer, outerHash, setKeyHash)
                    }
                    val setModifier = G0.i_2.c
                    V.B_2.z(composer, setModifier, outerMaterialized)
                    val topEnd = h0.c_2.d
                    val cornerPadding = 6f
                    // Aligned to topEnd through boxScope, then given cornerPadding (6f) in the
                    // second and third of the four padding values.
                    val cornerModifier = androidx.compose.foundation.layout.a_2.n(
                        boxScope.a(modifierCompanion, topEnd),
                        0.0f,
                        cornerPadding,
                        cornerPadding,
                        0.0f,
                        9
                    )
                    val cornerPolicy = E.q_2.e(topStart, false)
                    val cornerHash = composer.T.hashCode()
                    val cornerLocals = composer.l()
                    val cornerMaterialized = h0.a_2.c(composer, cornerModifier)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    V.B_2.z(composer, setMeasurePolicy, cornerPolicy)
                    V.B_2.z(composer, setLocals, cornerLocals)
                    if (composer.S || composer.M() != cornerHash) {
                        fa.a_2.y(cornerHash, composer, cornerHash, setKeyHash)
                    }
                    V.B_2.z(composer, setModifier, cornerMaterialized)
                    // The icon button reuses the topEnd alignment inside its corner node and gets
                    // size 32f. largeSize is reused later for the column padding and for the gap
                    // before the button.
                    val cornerIconModifier = boxScope.a(modifierCompanion, topEnd)
                    val largeSize = 32f
                    G0_2.d(
                        onCornerClick,
                        androidx.compose.foundation.layout.c_2.h(cornerIconModifier, largeSize),
                        false,
                        null,
                        UsageScreensKt.cornerIconContent,
                        composer,
                        196608,
                        28
                    )
                    // Closes the corner node, so the column opened next sits beside it inside the
                    // outer node; dropping this call would nest the column inside the corner node.
                    composer.q(true)
                    val columnWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val contentPadding = 16f
                    // The second padding value reuses largeSize (32f), matching the corner icon
                    // size, while the other three use contentPadding (16f).
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(
                        columnWidth,
                        contentPadding,
                        largeSize,
                        contentPadding,
                        contentPadding
                    )
                    val centerHorizontally = h0.c_2.o
                    val columnPolicy = E.x_2.a(E.j.c, centerHorizontally, composer, 48)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = h0.a_2.c(composer, columnModifier)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    V.B_2.z(composer, setMeasurePolicy, columnPolicy)
                    V.B_2.z(composer, setLocals, columnLocals)
                    if (composer.S || composer.M() != columnHash) {
                        fa.a_2.y(columnHash, composer, columnHash, setKeyHash)
                    }
                    V.B_2.z(composer, setModifier, columnMaterialized)
                    // The title comes from a string resource by numeric id, with style field c of
                    // b4.f_2 and color field w of b4.a_2.
                    val title = Wa.d_2.C(composer, 2131951721)
                    val titleStyle = b4.f_2.a(composer).c
                    u1.b(
                        title,
                        null,
                        b4.a_2.a(composer).w,
                        0L,
                        null,
                        null,
                        0L,
                        c1.k(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        titleStyle,
                        composer,
                        0,
                        0,
                        65018
                    )
                    // An element sized with 24f sits between the title and the image card; a
                    // matching one sized with largeSize sits before the button.
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 24f))
                    val imageModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    // The image card's shape reuses contentPadding (16f), its z.m_2 argument pairs
                    // 1f with color t, and it uses color s as the background argument.
                    val imageShape = K.e_2.a(contentPadding)
                    val imageBackground = b4.a_2.a(composer).s
                    val imageBorderColor = b4.a_2.a(composer).t
                    p1_2.a(
                        imageModifier,
                        imageShape,
                        imageBackground,
                        0L,
                        0.0f,
                        0.0f,
                        z.m_2(1f, o0.N_2(imageBorderColor)),
                        d0.i_2.d(-1299178733, ImageContentLambda(image, 1), composer),
                        composer,
                        12582918,
                        56
                    )
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, largeSize))
                    val buttonShape = K.e_2.a(12f)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                        56f
                    )
                    // Same reuse rule as the navigation items: a ClickLambda wrapping onConfirm is
                    // rebuilt when composer.f reports onConfirm changed or composer.M returns
                    // emptyValue.
                    val changedConfirm = composer.f(onConfirm)
                    var confirmAction = composer.M()
                    if (changedConfirm || confirmAction === emptyValue) {
                        confirmAction = ClickLambda(3, onConfirm)
                        composer.j0(confirmAction)
                    }
                    G0_2.a(
                        confirmAction as () -> Unit,
                        buttonModifier,
                        false,
                        buttonShape,
                        null,
                        null,
                        null,
                        UsageScreensKt.primaryButtonContent,
                        composer,
                        805306416,
                        500
                    )
                    // These close the column and then the outer node, in reverse of their opening
                    // order; this branch opens three nodes and closes three.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            2 -> {
                // For kind 2, dataOrState is the selected TimeRange, callback the range-change
                // handler and list the values handed to x.g_2.a, as the secondary constructor
                // arranges them.
                val content = dataOrState as TimeRange
                val onRangeChange = callback as (TimeRange) -> Unit
                val timeGraphValues = list as List<*>
                val columnScope = p1 as E.A_2
                val composer = p2 as V.t_2
                var changed = p3 as Int
                // Same flag completion as kind 0, here probing columnScope.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(columnScope)) 4 else 2)
                }
                if (composer.P(changed and 1, (changed and 0x13) != 18)) {
                    val horizontalPadding = 16f
                    // The selector node gets horizontalPadding in the first and third padding
                    // values and is then passed with 1.0f to E.A_2.a on the column scope.
                    val selectorModifier = E.A_2.a(
                        columnScope,
                        androidx.compose.foundation.layout.a_2.n(
                            modifierCompanion,
                            horizontalPadding,
                            0.0f,
                            horizontalPadding,
                            0.0f,
                            10
                        ),
                        1.0f
                    )
                    val selectorPolicy = E.q_2.e(h0.c_2.f, false)
                    val selectorHash = composer.T.hashCode()
                    val selectorLocals = composer.l()
                    val selectorMaterialized = h0.a_2.c(composer, selectorModifier)
                    val nodeConstructor = G0.i_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = G0.i_2.e
                    V.B_2.z(composer, setMeasurePolicy, selectorPolicy)
                    val setLocals = G0.i_2.d
                    V.B_2.z(composer, setLocals, selectorLocals)
                    val setKeyHash = G0.i_2.f
                    if (composer.S || composer.M() != selectorHash) {
                        fa.a_2.y(selectorHash, composer, selectorHash, setKeyHash)
                    }
                    val setModifier = G0.i_2.c
                    V.B_2.z(composer, setModifier, selectorMaterialized)
                    // The selector receives the current range and the change handler. A new range
                    // reaches this code only through a new ContentLambda, since content is a val
                    // field.
                    UsageScreensKt.TimeRangeSelector(null, content, onRangeChange, composer, 0)
                    // Closes the selector node before the chart column opens, so the two are
                    // siblings.
                    composer.q(true)
                    // Chart column: full width, then a_2.c with 1.3207548f, then horizontalPadding
                    // in three of the four padding values.
                    val chartModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.c(
                            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                            1.3207548f
                        ),
                        horizontalPadding,
                        0.0f,
                        horizontalPadding,
                        horizontalPadding,
                        2
                    )
                    val chartPolicy = E.x_2.a(E.j.c, h0.c_2.n, composer, 0)
                    val chartHash = composer.T.hashCode()
                    val chartLocals = composer.l()
                    val chartMaterialized = h0.a_2.c(composer, chartModifier)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    V.B_2.z(composer, setMeasurePolicy, chartPolicy)
                    V.B_2.z(composer, setLocals, chartLocals)
                    if (composer.S || composer.M() != chartHash) {
                        fa.a_2.y(chartHash, composer, chartHash, setKeyHash)
                    }
                    V.B_2.z(composer, setModifier, chartMaterialized)
                    // Unlike the click lambdas, R0.A_2(11) has no input check: it is built only
                    // when composer.M returns emptyValue and reused after that.
                    var transitionSpec = composer.M()
                    if (transitionSpec === emptyValue) {
                        transitionSpec = R0.A_2(11)
                        composer.j0(transitionSpec)
                    }
                    // x.g_2.a receives timeGraphValues first, along with the label
                    // GraphContentAnimation. The content lambda built by d0.i_2.d wraps
                    // GraphContentLambda with the current TimeRange.
                    x.g_2.a(
                        timeGraphValues,
                        null,
                        transitionSpec as Function1<*, *>,
                        null,
                        "GraphContentAnimation",
                        null,
                        d0.i_2.d(186745035, GraphContentLambda(content, 1), composer),
                        composer,
                        1597824,
                        42
                    )
                    // Closes the chart column; this branch opens and closes two nodes.
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, including negative values. list is the
                // header icon action, dataOrState the selected ThemeMode and callback the mode
                // handler; p1 is not read.
                val onHeaderIconClick = list as () -> Unit
                val selectedMode = dataOrState as ThemeMode
                val onModeSelected = callback as (ThemeMode) -> Unit
                val composer = p2 as V.t_2
                val changed = p3 as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The card column spans the width and passes color c of b4.a_2 and o0.H_2.a to
                    // androidx.compose.foundation.a_2.b.
                    val cardModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                        b4.a_2.a(composer).c,
                        o0.H_2.a
                    )
                    val cardPolicy = E.x_2.a(E.j.c, h0.c_2.n, composer, 0)
                    val cardHash = composer.T.hashCode()
                    val cardLocals = composer.l()
                    val cardMaterialized = h0.a_2.c(composer, cardModifier)
                    val nodeConstructor = G0.i_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = G0.i_2.e
                    V.B_2.z(composer, setMeasurePolicy, cardPolicy)
                    val setLocals = G0.i_2.d
                    V.B_2.z(composer, setLocals, cardLocals)
                    val setKeyHash = G0.i_2.f
                    if (composer.S || composer.M() != cardHash) {
                        fa.a_2.y(cardHash, composer, cardHash, setKeyHash)
                    }
                    val setModifier = G0.i_2.c
                    V.B_2.z(composer, setModifier, cardMaterialized)
                    val headerWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val outerPadding = 20f
                    val headerModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.j(headerWidth, outerPadding),
                        0.0f,
                        0.0f,
                        0.0f,
                        0f,
                        7
                    )
                    val headerPolicy = E.q_2.e(h0.c_2.b, false)
                    val headerHash = composer.T.hashCode()
                    val headerLocals = composer.l()
                    val headerMaterialized = h0.a_2.c(composer, headerModifier)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    V.B_2.z(composer, setMeasurePolicy, headerPolicy)
                    V.B_2.z(composer, setLocals, headerLocals)
                    if (composer.S || composer.M() != headerHash) {
                        fa.a_2.y(headerHash, composer, headerHash, setKeyHash)
                    }
                    V.B_2.z(composer, setModifier, headerMaterialized)
                    val title = Wa.d_2.C(composer, 2131952313)
                    val titleStyle = b4.f_2.a(composer).c
                    val titleColor = b4.a_2.a(composer).w
                    // Title and icon share the header box, aligned through boxScope to h0.c_2.f
                    // and h0.c_2.g respectively.
                    u1.b(
                        title,
                        boxScope.a(modifierCompanion, h0.c_2.f),
                        titleColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        titleStyle,
                        composer,
                        0,
                        0,
                        65528
                    )
                    val headerIconModifier = boxScope.a(modifierCompanion, h0.c_2.g)
                    val iconSize = 24f
                    G0_2.d(
                        onHeaderIconClick,
                        androidx.compose.foundation.layout.c_2.h(headerIconModifier, iconSize),
                        false,
                        null,
                        UsageScreensKt.headerIconContent,
                        composer,
                        196608,
                        28
                    )
                    // Closes the header box, so the mode options that follow are its siblings
                    // inside the card column.
                    composer.q(true)
                    // Opens a group around the whole option loop, closed by the q(false) after the
                    // loop. Every group and node opened inside one iteration is also closed within
                    // it, so the counts stay balanced for any number of entries.
                    composer.Y(302080094)
                    ThemeMode.entries.forEachIndexed { index, mode ->
                        val isSelected = selectedMode == mode
                        // An exhaustive when over ThemeMode without else: adding an entry stops
                        // compilation until it also gets an icon here and a description below.
                        val iconRes = when (mode) {
                            ThemeMode.LIGHT -> 2131230999
                            ThemeMode.DARK -> 2131231008
                            ThemeMode.SYSTEM -> 2131230998
                        }
                        val optionModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                            outerPadding,
                            0.0f,
                            2
                        )
                        val innerPadding = 12f
                        val clippedModifier = Wa.l_2.o(optionModifier, K.e_2.a(innerPadding))
                        val highlightModifier: h0.p_2
                        // Both branches open and close one group, with different keys. The
                        // selected option gets color s with a 14f shape; the others get the plain
                        // modifierCompanion.
                        if (isSelected) {
                            composer.Y(145868020)
                            highlightModifier = androidx.compose.foundation.a_2.b(
                                modifierCompanion,
                                b4.a_2.a(composer).s,
                                K.e_2.a(14f)
                            )
                            composer.q(false)
                        } else {
                            composer.Y(-2073495434)
                            composer.q(false)
                            highlightModifier = modifierCompanion
                        }
                        val optionBackground = clippedModifier.j(highlightModifier)
                        // Both checks run because or does not short-circuit; the mode is tracked
                        // by its ordinal through composer.d.
                        val changedOnSelect = composer.f(onModeSelected) or composer.d(mode.ordinal)
                        var onSelect = composer.M()
                        // The ReceiverCleanup for this mode is rebuilt only when the handler or
                        // the ordinal changed, or when composer.M returned emptyValue.
                        if (changedOnSelect || onSelect === emptyValue) {
                            onSelect = ReceiverCleanup(5, onModeSelected, mode)
                            composer.j0(onSelect)
                        }
                        // The click action is attached to optionBackground through
                        // androidx.compose.foundation.a_2.e, and a_2.k then adds innerPadding and
                        // 14f.
                        val rowModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.e(optionBackground, false, null, onSelect as () -> Unit, 7),
                            innerPadding,
                            14f
                        )
                        val centerVertically = h0.c_2.l
                        // Row policy with centerVertically. The row node uses the same opening
                        // sequence as the others, with rowConstructor reading the same G0.i_2.b.
                        val rowPolicy = c0_2.a(E.j.a, centerVertically, composer, 48)
                        val rowHash = composer.T.hashCode()
                        val rowLocals = composer.l()
                        val rowMaterialized = h0.a_2.c(composer, rowModifier)
                        val rowConstructor = G0.i_2.b
                        composer.c0()
                        if (composer.S) {
                            composer.k(rowConstructor)
                        } else {
                            composer.m0()
                        }
                        V.B_2.z(composer, G0.i_2.e, rowPolicy)
                        V.B_2.z(composer, G0.i_2.d, rowLocals)
                        val rowSetKeyHash = G0.i_2.f
                        if (composer.S || composer.M() != rowHash) {
                            fa.a_2.y(rowHash, composer, rowHash, rowSetKeyHash)
                        }
                        V.B_2.z(composer, G0.i_2.c, rowMaterialized)
                        val descriptionRes = when (mode) {
                            ThemeMode.LIGHT -> 2131951791
                            ThemeMode.DARK -> 2131951790
                            ThemeMode.SYSTEM -> 2131951789
                        }
                        val painter = W6.g_2.a0(iconRes, 0, composer)
                        val description = Wa.d_2.C(composer, descriptionRes)
                        val optionIconModifier = androidx.compose.foundation.layout.c_2.h(modifierCompanion, iconSize)
                        val iconTint: Long
                        // Icon tint and name color both switch between x when selected and w
                        // otherwise, each inside its own keyed group; the name weight switches
                        // between SemiBold and Normal without a group.
                        if (isSelected) {
                            composer.Y(1309238991)
                            iconTint = b4.a_2.a(composer).x
                            composer.q(false)
                        } else {
                            composer.Y(1309349041)
                            iconTint = b4.a_2.a(composer).w
                            composer.q(false)
                        }
                        Q_2.a(painter, description, optionIconModifier, iconTint, composer, 384, 0)
                        // An element sized by innerPadding (12f) separates the icon and the name.
                        E.c_2.b(composer, androidx.compose.foundation.layout.c_2.k(modifierCompanion, innerPadding))
                        val modeName = Wa.d_2.C(composer, mode.displayName)
                        val nameStyle = b4.f_2.a(composer).e
                        val nameWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal
                        val nameColor: Long
                        if (isSelected) {
                            composer.Y(1309871887)
                            nameColor = b4.a_2.a(composer).x
                            composer.q(false)
                        } else {
                            composer.Y(1309981937)
                            nameColor = b4.a_2.a(composer).w
                            composer.q(false)
                        }
                        u1.b(
                            modeName,
                            null,
                            nameColor,
                            0L,
                            nameWeight,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            nameStyle,
                            composer,
                            0,
                            0,
                            65498
                        )
                        // Closes the row node for this option.
                        composer.q(true)
                        // A spacer goes only between options. With the three entries LIGHT, DARK
                        // and SYSTEM, indices 0 and 1 get a 4f element and index 2 gets none. Both
                        // paths open a group, so the q(false) below always has a match.
                        if (index != ThemeMode.entries.size - 1) {
                            composer.Y(148242620)
                            E.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 4f))
                        } else {
                            composer.Y(141665908)
                        }
                        composer.q(false)
                    }
                    // Closes the loop group opened before forEachIndexed.
                    composer.q(false)
                    // A 12f element follows the last option, and then the card column closes.
                    E.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 12f))
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
        }
    }
}
