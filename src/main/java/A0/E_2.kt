/*
 * Packs many unrelated one-argument callbacks into one class: the constructor stores a selector
 * and two captured values, and invoke casts its argument and the captured values to the types the
 * chosen branch expects before running that branch. The branches forward touch events, finish
 * velocity tracking, dispatch scroll and drag deltas, place insets and rulers, map spans to
 * constraints, register and remove callbacks, search focus, handle keys, build a text menu and set
 * up semantics. Several branches return an E.l0_2 built from the same captured values, so setup
 * and later teardown share state. A mismatched kind and value pairing fails with
 * ClassCastException at the first cast.
 */
package A0

import O0.g
import android.content.Context
import android.graphics.Rect
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CancellationException
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.semantics.AccessibilityAction
import java.lang.ref.WeakReference

/**
 * Single-argument callback whose body is chosen by [kind]; [target] and [argument]
 * are the values the selected body works on.
 */
class E_2(
  val kind: Int,
  val target: Any?,
  val argument: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
  /**
   * Fixes kind at 20; the cast fails at construction when measure is a plain lambda rather than a
   * function reference object.
   */
  constructor(maxSize: kotlin.jvm.internal.u_2, measure: Function2<*, *, *>) :
    this(20, maxSize, measure as kotlin.jvm.internal.FunctionReferenceImpl)

  /**
   * Selector values not matched by an earlier branch, including negatives, run the semantics
   * branch at the end; the result type depends on the branch (Unit, Boolean, a list, a string or a
   * new object).
   */
  override fun invoke(arg: Any?): Any? {
    when (kind) {
      0 -> {
        val event = arg as MotionEvent
        val filter = argument as PointerInteropFilter
        // Only a down event (masked action 0) decides the dispatch state; later events in the
        // gesture are forwarded without changing it, so the choice holds for the whole gesture.
        if (event.actionMasked == 0) {
          val state = target as b3.j
          // A null handler raises the same exception an unset lateinit property would.
          val onTouchEvent = filter.a
            ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
          state.c = if (onTouchEvent.invoke(event) as Boolean) DispatchToViewState.Dispatching else DispatchToViewState.NotDispatching
        } else {
          val onTouchEvent = filter.a
            ?: throw UninitializedPropertyAccessException("lateinit property onTouchEvent has not been initialized")
          onTouchEvent.invoke(event)
        }
        return Unit
      }
      1 -> {
        ((target as j6.c_2).c as X.e_2).j(argument as Interaction)
        return Unit
      }
      2 -> {
        val change = arg as PointerChange
        val tracker = target as B0.e_2
        val yTracker = tracker.b
        val xTracker = tracker.a
        // The change is added to the tracker first so the velocity below includes this last
        // sample.
        T2.t_2.n(tracker, change)
        val node = argument as B.M_2
        // Both components of the limit come from the same maximum value, and each must be above
        // zero or error() throws with the limit in the message.
        val maxVelocity = (G0.f_2.i(node, H0.p0_2.s) as H0.R0_2).e()
        val velocityLimit = ja.a_2.a(maxVelocity, maxVelocity)
        if (!(d1.q_2.b(velocityLimit) > 0.0F) || !(d1.q_2.c(velocityLimit) > 0.0F)) {
          error("maximumVelocity should be a positive value. You specified=" + d1.q_2.g(velocityLimit))
        }
        // Each axis is computed separately against its own limit component.
        val velocity = ja.a_2.a(xTracker.d(d1.q_2.b(velocityLimit)), yTracker.d(d1.q_2.c(velocityLimit)))
        (xTracker.d as Array<B0.a_2?>).fill(null)
        xTracker.b = 0
        (yTracker.d as Array<B0.a_2?>).fill(null)
        yTracker.b = 0
        tracker.c = 0L
        val channel = node.v
        if (channel != null) {
          // NaN components become 0 before packing, so (NaN, 120) is sent as (0, 120) and the
          // channel never sees NaN.
          val packed = ja.a_2.a(
            if (java.lang.Float.isNaN(d1.q_2.b(velocity))) 0.0F else d1.q_2.b(velocity),
            if (!java.lang.Float.isNaN(d1.q_2.c(velocity))) d1.q_2.c(velocity) else 0.0F,
          )
          channel.i(B.w_2(packed))
        }
        return Unit
      }
      3 -> {
        val delta = arg as B.u_2
        val dispatcher = target as S.l1_2
        val node = argument as B.Q_2
        val offset = delta.a
        // The offset is scaled by -1 when node.E is set and by 1 otherwise, before one component
        // is taken.
        val adjusted = if (node.E) {
          n0.a_2.h(offset, -1.0F)
        } else {
          n0.a_2.h(offset, 1.0F)
        }
        // Vertical nodes take the component read by e, every other orientation the one read by d.
        val amount = if (node.A == Orientation.Vertical) {
          n0.a_2.e(adjusted)
        } else {
          n0.a_2.d(adjusted)
        }
        // Selector 0 hands the amount straight to S.m1_2; any other value lets the scroll state
        // consume it, stores the result in owner.j_3 and resets owner.k to 0.
        when (dispatcher.a) {
          0 -> (dispatcher.b as S.m1_2).a(amount)
          else -> {
            val scrollState = dispatcher.b as C3.m_2
            val holder = scrollState.n as T.m_2
            val value = scrollState.j(amount)
            val owner = holder.a
            (owner.j_3 as V.j0_2).i(value)
            (owner.k as V.j0_2).i(0.0F)
          }
        }
        return Unit
      }
      4 -> {
        val delta = arg as B.u_2
        val scope = target as B.x0_2
        val node = argument as B.z0_2
        val offset = delta.a
        // The offset goes into the available vector with code 1 for horizontal nodes and 2
        // otherwise, and 0.0F is passed as the other value.
        val available = if (node.d == Orientation.Horizontal) {
          n0.a_2.a(0.0F, 1, offset)
        } else {
          n0.a_2.a(0.0F, 2, offset)
        }
        val logic = scope.a
        // logic.g is set to 1 before either path, so both the nested call and the fallback read
        // it.
        logic.g = 1
        val nested = logic.b
        // The nested path is taken only when nested exists and at least one of logic.a.d() or
        // logic.a.c() is true.
        if (nested != null && (logic.a.d() || logic.a.c())) {
          nested.c(available, logic.g, logic.j_3)
        } else {
          B.z0_2.a(logic, logic.h, available, 1)
        }
        return Unit
      }
      5 -> {
        (arg as Number).toLong()
        val state = target as B.N0_2
        // The pending amount is read and zeroed before the callback runs, so it is delivered once
        // and any amount added during the callback waits for the next call.
        val pending = state.e
        state.e = 0.0F
        (argument as Function1<Any?, Any?>).invoke(pending)
        return Unit
      }
      6 -> {
        val newValue = arg as String
        val onChange = (target as C7.o_2).m
        val item = argument as C7.q_2
        onChange.invoke(item.a, item.b, newValue)
        return Unit
      }
      7 -> {
        val variable = arg as L7.s_2
        val store = target as C7.s_2
        val scope = argument as String
        // The key is the pair of scope and variable.a(), so a second put with the same pair
        // replaces the earlier variable; store.a() runs after every put.
        store.b.put(Pair(scope, variable.a()), variable)
        store.a()
        return Unit
      }
      8 -> {
        val handler = target as E.m0_2
        val view = argument as View
        val listener = handler.u
        // handler.t counts users; the listener is installed only for the first, and insets are
        // requested only when the view is already attached.
        if (handler.t == 0) {
          F1.M_2.n(view, listener)
          if (view.isAttachedToWindow) {
            view.requestApplyInsets()
          }
          view.addOnAttachStateChangeListener(listener)
          F1.V_2.q(view, listener)
        }
        handler.t++
        return E.l0_2(0, handler, view)
      }
      9 -> {
        val placement = arg as G0.O_2
        val node = target as E0.d0_2
        // Nothing is placed while node.p.h.h() is zero or below.
        if (node.p.h.h() > 0) {
          placement.b = true
          val coordinator = placement.e
          val coordinates = coordinator.v0()
          // Position and size are captured only while placement.c still holds the value compared
          // here; later calls keep the first capture.
          if (d1.j.a(placement.c, 9223372034707292159L)) {
            placement.c = a.a_2.I(coordinates.F(0L))
            placement.d = coordinates.f()
          }
          coordinator.x0().G.b()
          val size = coordinates.f()
          val values = (argument as E0.r_2).g
          // The size is packed with width in the high 32 bits and height in the low 32, so
          // 0x0000012C000000C8 gives width 300 and height 200.
          val width = (size shr 32).toInt()
          val height = (size and 0xffffffffL).toInt()
          for (key in androidx.compose.ui.layout.b_2.b) {
            // Every key must have an entry; a missing one throws NullPointerException at !!.
            val entry = values.g(key)!! as E0.r0_2
            val inset = key as E0.q0_2
            androidx.compose.ui.layout.b_2.a(placement, inset.c, entry.h, width, height)
            // The two extra ruler pairs are written only when entry.b holds true.
            if (entry.b.value as Boolean) {
              androidx.compose.ui.layout.b_2.a(placement, entry.f, entry.j, width, height)
              androidx.compose.ui.layout.b_2.a(placement, entry.g, entry.k, width, height)
            }
            androidx.compose.ui.layout.b_2.a(placement, inset.d, entry.i, width, height)
          }
          if (node.p.i.h()) {
            val rects = node.p.i
            val content = rects.a
            val count = rects.b
            // node.p.i and node.p.j are read as parallel lists, so the rect at an index supplies
            // the four edges for the rulers at that same index.
            for (index in 0 until count) {
              val rectState: V.U0_2 = content[index] as V.f0_2
              val rulers = node.p.j[index] as E0.q_2
              val rect = rectState.value as Rect
              placement.a(rulers.b(), rect.left)
              placement.a(rulers.d(), rect.top)
              placement.a(rulers.c(), rect.right)
              placement.a(rulers.a(), rect.bottom)
            }
          }
        }
        return Unit
      }
      10 -> {
        val lineIndex = (arg as Number).toInt()
        val line = (target as F.B_2).c(lineIndex)
        var itemIndex = line.a
        val spans = line.b
        val result = ArrayList<Pair<Int, d1.a_2>>(spans.size)
        val resolver = argument as F.r_2
        val spanCount = spans.size
        var offset = 0
        // Each span gets constraints from its start offset and width, then the offset and item
        // index advance: spans [1, 2] on a line starting at item 5 give (5, resolver.a(0, 1)) and
        // (6, resolver.a(1, 2)).
        for (index in 0 until spanCount) {
          val span = (spans[index] as F.c_2).a.toInt()
          val constraints = resolver.a(offset, span)
          result.add(Pair(itemIndex, d1.a_2(constraints)))
          itemIndex++
          offset += span
        }
        return result
      }
      11 -> {
        val state = target as G.Q_2
        val key = argument
        // Removing an absent key leaves the map unchanged; an E.l0_2 is still returned.
        state.d.remove(key)
        return E.l0_2(1, state, key)
      }
      12 -> {
        val context = target as Context
        val callbacks = argument as H0.Q_2
        // Callbacks are registered on the application context, not the given one; kinds 12 and 13
        // differ only in the selector handed to the returned object.
        context.applicationContext.registerComponentCallbacks(callbacks)
        return E.l0_2(2, context, callbacks)
      }
      13 -> {
        val context = target as Context
        val callbacks = argument as H0.Q_2
        context.applicationContext.registerComponentCallbacks(callbacks)
        return E.l0_2(3, context, callbacks)
      }
      14 -> {
        val owner = target as N.v_2
        val session = argument as H0.U_2
        return H0.A0_2(owner, A7.A_2(session, 9))
      }
      15 -> {
        val session = target as H0.A0_2
        // Under the session lock, e is set, every live connection with a pending request gets
        // a(request) and has b cleared, cleared references are skipped, and the list is emptied
        // with g().
        synchronized(session.c) {
          session.e = true
          val refs = session.d
          val content = refs.b
          val count = refs.d
          for (index in 0 until count) {
            val connection = (content[index] as WeakReference<*>).get() as W0.n_2?
            if (connection != null) {
              val request = connection.b
              if (request != null) {
                connection.a(request)
                connection.b = null
              }
            }
          }
          session.d.g()
        }
        val state = (argument as H0.U_2).c
        // This reset runs after the lock is released.
        state.b.set(null)
        state.a.c()
        return Unit
      }
      16 -> {
        val choreographer = target as H0.Z_2
        val callback = argument as H0.a0_2
        // Removal holds the same lock object e that guards list g.
        synchronized(choreographer.e) {
          choreographer.g.remove(callback)
        }
        return Unit
      }
      17 -> {
        ((target as H0.b0_2).c as Choreographer).removeFrameCallback(argument as H0.a0_2)
        return Unit
      }
      18 -> {
        var current = arg as View
        val root = target as View
        val nextFocusForwardId = current.nextFocusForwardId
        val predicate = F.A_2(nextFocusForwardId, 2)
        var skip: View? = null
        var found: View? = null
        while (true) {
          // skip keeps the subtree just searched out of the next search while the walk climbs one
          // parent at a time.
          val candidate = H0.O_2.t(current, predicate, skip)
          // The climb stops at root or at a parent that is not a View; both cases leave found
          // null, so the result is true only when the argument is null too.
          if (candidate == null && current !== root) {
            val parent = current.parent
            if (parent is View) {
              skip = current
              current = parent
              continue
            }
          } else {
            found = candidate
          }
          return found === argument as View?
        }
      }
      19 -> {
        val owner = arg as H0.n_2
        val content = argument as Function2<Any?, Any?, Any?>
        val composition = target as H0.g1_2
        // Nothing happens once composition.d is true; otherwise content is stored, the first call
        // starts observing the lifecycle, and later calls recompose at once only when the state is
        // at least CREATED.
        if (!composition.d) {
          val lifecycle = owner.a.lifecycle
          composition.f = content
          if (composition.e == null) {
            composition.e = lifecycle
            lifecycle.addObserver(composition)
          } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            composition.c.A(d0.d_2(1330788943, H0.f1_2(composition, content, 1), true))
          }
        }
        return Unit
      }
      20 -> {
        val recyclerView = arg as RecyclerView
        val maxSize = target as kotlin.jvm.internal.u_2
        val measure = argument as kotlin.jvm.internal.FunctionReferenceImpl
        var index = 0
        while (index < recyclerView.childCount) {
          val child = recyclerView.getChildAt(index) ?: throw IndexOutOfBoundsException()
          val layoutManager = recyclerView.layoutManager
          if (layoutManager != null) {
            // maxSize.b is not reset here, so it holds the largest measured child across calls;
            // without a layout manager a child is skipped.
            maxSize.b = Math.max(
              maxSize.b,
              ((measure as Function2<Any?, Any?, Any?>).invoke(layoutManager, child) as Number).toInt(),
            )
          }
          index++
        }
        return Unit
      }
      21 -> {
        val keyEvent = (arg as y0.b_2).a
        // Selection is cleared and the event consumed only in Selection state, for key code 4 with
        // h0 equal to 1; any other event returns false.
        if ((target as L.S_2).a() == L.H_2.Selection && keyEvent.keyCode == 4 && y0.c_2.h0(keyEvent) == 1) {
          (argument as Q.J_2).e(null)
          return true
        }
        return false
      }
      22 -> {
        val keyEvent = (arg as y0.b_2).a
        val focusManager = target as FocusManager
        val device = keyEvent.device
        var handled = false
        // Only events from a non-virtual device that supports source 513, with h0 equal to 2 and a
        // source other than 257, are examined.
        if (device != null && device.supportsSource(513) && !device.isVirtual &&
          y0.c_2.h0(keyEvent) == 2 && keyEvent.source != 257
        ) {
          // Each matched key code maps to one focus-move value; the last code is consumed even
          // when no keyboard object exists.
          if (L.O_2.i(19, keyEvent)) {
            handled = (focusManager as m0.k).f(5)
          } else if (L.O_2.i(20, keyEvent)) {
            handled = (focusManager as m0.k).f(6)
          } else if (L.O_2.i(21, keyEvent)) {
            handled = (focusManager as m0.k).f(3)
          } else if (L.O_2.i(22, keyEvent)) {
            handled = (focusManager as m0.k).f(4)
          } else if (L.O_2.i(23, keyEvent)) {
            val keyboard = (argument as L.S_2).c
            if (keyboard != null) {
              (keyboard as H0.r0_2).b()
            }
            handled = true
          }
        }
        return handled
      }
      23 -> {
        val match = arg as qa.h_2
        val first = target as kotlin.jvm.internal.u_2
        // -1 marks no match yet, so the first start is kept once while the second value moves on
        // every match: matches with (b, c) of (2, 4) and (7, 9) leave 2 and 10.
        if (first.b == -1) {
          first.b = match.a().b
        }
        (argument as kotlin.jvm.internal.u_2).b = match.a().c + 1
        // Every match is replaced with an empty string.
        return ""
      }
      24 -> {
        val cause = arg as Throwable?
        (target as Function1<Throwable?, Any?>).invoke(cause)
        val queue = (argument as g6.p_2).d as va.e_2
        queue.k(false, cause)
        // Draining stops when n() returns null or a va.k; each remaining entry fails with the
        // cause or, when the cause is null, a CancellationException.
        do {
          var next = queue.n()
          if (next is va.k) {
            next = null
          }
          val processed = if (next != null) {
            val ack = (next as N1.O_2).b
            val error = cause
              ?: CancellationException("DataStore scope was cancelled before updateData could complete")
            ack.S(ta.s_2(false, error))
            Unit
          } else {
            null
          }
        } while (processed != null)
        return Unit
      }
      25 -> {
        val cache = target as Pa.g_2
        val editor = argument as H5.q_2
        // editor.e() runs while holding the cache object's monitor.
        synchronized(cache) {
          editor.e()
        }
        return Unit
      }
      26 -> {
        val change = arg as PointerChange
        val observer = target as b3.g_2
        val position = change.c
        val adjustment = argument as Q.q_2
        val manager = observer.b as Q.J_2
        var consumed = false
        // The drag is handled only when h() is true, the text is not empty and the state's d() is
        // not null; only then is the change consumed.
        if (manager.h() && manager.j().a.c.length != 0) {
          val state = manager.d
          if (state != null && state.d() != null) {
            observer.w(manager.j(), position, false, adjustment)
            consumed = true
          }
        }
        if (consumed) {
          change.a()
        }
        return Unit
      }
      27 -> {
        val builder = arg as A.m_2
        val manager = target as Q.J_2
        val editable = manager.j_3
        val collapsed = R0.O_2.b(manager.j().b)
        val menu = argument as A.r_2
        // Cut needs a selection that is not collapsed and editable text; Copy needs only a
        // selection that is not collapsed.
        val cutEnabled = !collapsed && editable.value as Boolean
        A.m_2.b(builder, B.q0_2(L.W_2.Cut, 7), cutEnabled, Q.M_2(menu, manager, 0))
        A.m_2.b(builder, B.q0_2(L.W_2.Copy, 7), !collapsed, Q.M_2(menu, manager, 1))
        val pasteEnabled = if (editable.value as Boolean) {
          val clipboard = manager.f
          if (clipboard != null) {
            val description = (clipboard as H0.j).a.primaryClipDescription
            description?.hasMimeType("text/*") ?: false
          } else {
            false
          }
        } else {
          false
        }
        A.m_2.b(builder, B.q0_2(L.W_2.Paste, 7), pasteEnabled, Q.M_2(menu, manager, 2))
        // Select all is disabled when R0.O_2.c of the selection equals the text length.
        val selectAllEnabled = R0.O_2.c(manager.j().b) != manager.j().a.c.length
        A.m_2.b(builder, B.q0_2(L.W_2.SelectAll, 7), selectAllEnabled, Q.M_2(menu, manager, 3))
        return Unit
      }
      28 -> {
        val layer = arg as o0.I_2
        val offset = ((target as S.W0_2).b.j_3 as V.j0_2).h()
        val width = n0.d_2.b(layer.o)
        // NaN values and a zero width skip the update, which also avoids dividing by zero.
        if (!java.lang.Float.isNaN(offset) && !java.lang.Float.isNaN(width) && width != 0.0F) {
          val scale = ((argument as y.d_2).d() as Number).toFloat()
          layer.e(S.q0_2.d(layer, scale))
          layer.f(S.q0_2.e(layer, scale))
          // The ratio is (offset + width) / width, so an offset of 50 with width 100 gives 1.5,
          // paired with a fixed 0.5.
          layer.l(o0.H_2.h(0.5F, (offset + width) / width))
        }
        return Unit
      }
      else -> {
        val semantics = arg as O0.k
        // Sets a value of 1.0, applies target as a string, and attaches a click action that wraps
        // the captured callback.
        O0.u_2.s.a(semantics, 1.0F)
        O0.x_2.b(semantics, target as String)
        val onClick = argument as ha.a_2
        semantics.g(O0.j.b, AccessibilityAction(null, H.G_2(2, onClick)))
        return Unit
      }
    }
  }
}
