/*
 * Gathers unrelated top-level helpers: composable functions that draw a
 * permission-steps dialog, a numbered step row and a lazy list with built-in settings; small
 * factories for serializers, lists and navigation objects; a date-text parser; IPv4/UDP packet
 * parsing with a checksum helper; and an abstract decoder base. Every composable has the same
 * frame. It opens with composer.W, packs per-argument bits from changed into a dirty value, and
 * then either calls composer.P() or runs its body. Finally, when composer.t() returns a scope, it
 * stores an object holding its own arguments in scope.d. parseHttpDate relies on indexOfDelimiter
 * to split tokens, parseUdpPacket relies on readInet4Address, and PermissionStepsScreen builds its
 * list through createDefaultList and finishList.
 */
package app.setup

import A.F_2
import G.C_2
import G.E
import G.H1_2
import G.N1_2
import G.O1_2
import G.V_2
import G.a0_2
import I0.z_2
import J.o0_2
import J.p_2
import J.t0_2
import J.v_2
import V.o_2
import android.content.Context
import app.vpn.core.UdpPacket
import app.permissions.DialogConfirmButton
import app.permissions.DialogDismissButton
import app.permissions.PermissionStep
import app.permissions.PermissionStepsScreenRestart
import app.permissions.StepBadgeRestart
import app.permissions.StepDialogSingletons
import app.permissions.StepDialogText
import app.theme.AppColors
import c0.L_2
import c0.t_2
import app.ui.compose.T_2
import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import androidx.lifecycle.viewmodel.CreationExtras
import n.y_2
import q.n_2
import q.p0_2
import s.X_2
import s.b0_2
import s.c0_2
import s.d0_2
import s0.G_2
import t.w_2
import u.s_2
import u0.i_2
import v0.f0_2
import w1.q_2
import kotlin.Pair

fun DrawCanvas(modifier: o_2, onDraw: Function1<*, *>, composer: p_2, changed: Int) {
    composer.W(-932836462)
    // Each argument owns a bit group in changed. When that group is zero, the composer is queried
    // and the group is filled with 4 if composer.f reports the value, or 2 if it does not.
    val dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    // Mask 0x13 keeps bit 0 and the low bit of each group, and 18 means both groups hold the codes
    // 2 and 16 with bit 0 clear. For example, changed 0 with both queries false gives dirty 18, so
    // composer.P() replaces the body only if composer.B() also returns true.
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.h(onDraw)) 32 else 16) else dirty) and 0x13) == 18 && composer.B()) {
        composer.P()
    } else {
        // The drawing lambda is attached to the modifier through androidx.compose.ui.draw.a_2.a,
        // and the resulting modifier is passed to s.c_2.a.
        s.c_2.a(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
    }
    // scope.d receives v_2 holding the original changed value (not dirty) and both arguments; this
    // runs whether or not the body ran.
    val scope: t0_2? = composer.t()
    if (scope != null) {
        scope.d = v_2(changed, 4, modifier, onDraw)
    }
}

fun HostContent(provider: t.h_2, stateHolder: Any?, index: Int, key: Any?, composer: p_2, changed: Int) {
    composer.W(1439843069)
    var dirty = if ((changed and 6) == 0) (if (composer.f(provider)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(stateHolder)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.d(index)) 256 else 128)
    }
    // Mask 0x493 selects bit 0 plus the low bit of the provider, stateHolder, index and key
    // groups. 1170 (0x492) means all four hold the codes 2, 16, 128 and 1024, which are chosen
    // when composer.f or composer.d returned false.
    if (((if ((changed and 0xc00) == 0) dirty or (if (composer.f(key)) 2048 else 1024) else dirty) and 0x493) == 1170 && composer.B()) {
        composer.P()
    } else {
        (stateHolder as S.c_2).d(key, R.g_2.b(980966366, v_2(index, key, provider), composer), composer, 48)
    }
    val scope: t0_2? = composer.t()
    if (scope != null) {
        scope.d = s_2(provider, stateHolder, index, key, changed)
    }
}

fun PermissionStepsScreen(
    step: PermissionStep,
    canSwitchWorks: Boolean,
    onAction: () -> Unit,
    onSwitchWorks: () -> Unit,
    onAppInfo: () -> Unit,
    onDismiss: () -> Unit,
    composer: p_2,
    changed: Int
) {
    composer.W(-313347678)
    var dirty = if ((changed and 6) == 0) (if (composer.f(step)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(canSwitchWorks)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onAction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onSwitchWorks)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onAppInfo)) 16384 else 8192)
    }
    val dirty1 = if ((0x30000 and changed) == 0) dirty or (if (composer.h(onDismiss)) 131072 else 65536) else dirty
    // There are six three-bit groups, and 0x12493 picks bit 0 plus the low bit of each. 74898 is
    // the sum of the false-case codes 2, 16, 128, 1024, 8192 and 65536, so it matches only when
    // every query returned false.
    if ((dirty1 and 0x12493) == 74898 && composer.B()) {
        composer.P()
    } else {
        composer.U(1203573337)
        // Steps are appended in display order. With canSwitchWorks true the list is TrySwitch,
        // AllowRestricted, UsageAccess, Overlay; otherwise it is only UsageAccess and Overlay.
        // Each entry pairs a step with a value from T_2.A.
        val steps = createDefaultList()
        composer.U(1203573793)
        if (canSwitchWorks) {
            steps.add(Pair(PermissionStep.TrySwitch, T_2.A(2131558486, composer)))
            steps.add(Pair(PermissionStep.AllowRestricted, T_2.A(2131558483, composer)))
        }
        composer.p(false)
        steps.add(Pair(PermissionStep.UsageAccess, T_2.A(2131558487, composer)))
        steps.add(Pair(PermissionStep.Overlay, T_2.A(2131558485, composer)))
        // stepList is whatever finishList returns, and it is this value, not steps, that
        // StepDialogText captures.
        val stepList = finishList(steps)
        composer.p(false)
        val containerColor = (composer.k(E.a) as C_2).p
        // onDismiss is passed both as the first argument and inside the dismiss button. The
        // confirm button gets onAction and step, and the text gets step, both secondary callbacks
        // and stepList. The flag word shifts onDismiss's group down to bits 1–3 because it comes
        // first: 131072 shr 15 is 4 and 65536 shr 15 is 2.
        a0_2.a(
            onDismiss,
            R.g_2.b(-810840486, DialogConfirmButton(onAction, 0, step), composer),
            null,
            R.g_2.b(-1075487976, DialogDismissButton(onDismiss, 0), composer),
            null,
            StepDialogSingletons.title,
            R.g_2.b(-1472459211, StepDialogText(step, onSwitchWorks, onAppInfo, stepList, 0), composer),
            null, containerColor, 0L, 0L, 0L, 0.0f, null, composer,
            ((dirty1 shr 15) and 0xe) or 0x1b0c30, 0
        )
    }
    val scope: t0_2? = composer.t()
    if (scope != null) {
        scope.d = PermissionStepsScreenRestart(step, canSwitchWorks, onAction, onSwitchWorks, onAppInfo, onDismiss, changed)
    }
}

fun StepBadge(number: Int, label: String, done: Boolean, current: Boolean, composer: p_2, changed: Int) {
    composer.W(-4758875)
    var dirty = if ((changed and 6) == 0) (if (composer.d(number)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(done)) 256 else 128)
    }
    val dirty1 = if ((changed and 0xc00) == 0) dirty or (if (composer.g(current)) 2048 else 1024) else dirty
    // Same four-group test as HostContent, with composer.d used for the Int and composer.g for the
    // two Booleans.
    if ((dirty1 and 0x493) == 1170 && composer.B()) {
        composer.P()
    } else {
        val shape = x.e_2.a(14)
        val companion = V.l_2.a
        val rowBase = R1.f_2.i(androidx.compose.foundation.layout.c_2.a, shape)
        // Colour precedence is done, then current, then the default t_2.f, and the circle and
        // label follow the same order. The border depends on current alone, so a row that is both
        // done and current gets the done fill with the current border.
        val rowBackground = if (done) AppColors.doneRowBackground else if (current) AppColors.currentRowBackground else t_2.f
        val rectangle = L_2.a_3
        val withBackground = androidx.compose.foundation.a_2.b(rowBase, rowBackground, rectangle)
        val border = e1.h_2.b(1, if (current) AppColors.currentBorder else t_2.f)
        val borderBrush = border.b
        val withBorder = d3.a_2.g(withBackground, border.a, borderBrush, shape)
        // The same 10 is used for the row padding and for the gap width between circle and label.
        val spacing: Float = 10f
        val rowModifier = androidx.compose.foundation.layout.a_2.g(withBorder, spacing)
        val centerVertically = V.b_2.m
        val rowPolicy: c0_2 = b0_2.b(s.j_2.a, centerVertically, composer, 48)
        val rowKey = composer.P
        val rowLocals: o0_2 = composer.m()
        val rowMaterialized = V.a_2.d(composer, rowModifier)
        val nodeFactory: i_2 = u0.j_2.b
        // Emits the row node. composer.l creates it with nodeFactory when composer.O is true;
        // otherwise composer.h0() is called. Then the measure policy, locals and modifier are set
        // through J.d_2.T, and the key hash is written only when composer.O is true or the stored
        // slot differs from rowKey.
        composer.Y()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.h0()
        }
        val setMeasurePolicy = u0.j_2.f
        J.d_2.T(composer, setMeasurePolicy, rowPolicy)
        val setLocals = u0.j_2.e
        J.d_2.T(composer, setLocals, rowLocals)
        val setKeyHash = u0.j_2.g
        if (composer.O || composer.K() != rowKey) {
            B.j_2.t(rowKey, composer, rowKey, setKeyHash)
        }
        val setModifier = u0.j_2.d
        J.d_2.T(composer, setModifier, rowMaterialized)
        // The circle modifier starts from companion rather than the row modifier. Its fill follows
        // done, then current, then the pending colour.
        val circleModifier = androidx.compose.foundation.a_2.b(
            R1.f_2.i(androidx.compose.foundation.layout.c_2.h(companion, 26), x.e_2.a),
            if (done) AppColors.doneCircle else if (current) AppColors.currentCircle else AppColors.pendingCircle,
            rectangle
        )
        val boxPolicy: G_2 = s.o_2.e(V.b_2.h, false)
        val boxKey = composer.P
        val boxLocals: o0_2 = composer.m()
        val boxMaterialized = V.a_2.d(composer, circleModifier)
        // The box node is emitted the same way as the row, reusing the row's nodeFactory and
        // setter objects.
        composer.Y()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.h0()
        }
        J.d_2.T(composer, setMeasurePolicy, boxPolicy)
        J.d_2.T(composer, setLocals, boxLocals)
        if (composer.O || composer.K() != boxKey) {
            B.j_2.t(boxKey, composer, boxKey, setKeyHash)
        }
        J.d_2.T(composer, setModifier, boxMaterialized)
        // A done step shows the icon from w3.k_2.t() with no content description. Otherwise the
        // number is drawn, in t_2.c when current and in AppColors.pendingNumber when not.
        if (done) {
            composer.U(-1825910844)
            val checkIcon = w3.k_2.t()
            val iconTint = t_2.c
            V_2.b(checkIcon, null, androidx.compose.foundation.layout.c_2.h(companion, 16), iconTint, composer, 3504, 0)
            composer.p(false)
        } else {
            composer.U(-1825767469)
            val numberText = number.toString()
            val numberStyle = (composer.k(O1_2.a) as N1_2).m
            H1_2.b(
                numberText, null, if (current) t_2.c else AppColors.pendingNumber, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, numberStyle, composer, 0, 0, 65530
            )
            composer.p(false)
        }
        // This composer.p(true) follows the box content and the final one follows the label;
        // moving either changes which calls fall between them.
        composer.p(true)
        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(companion, spacing))
        // The label style is the k style of the provided N1_2 with its fourth argument replaced:
        // z_2.l when current, z_2.i otherwise.
        val labelStyle = D0.L_2.a(
            (composer.k(O1_2.a) as N1_2).k, 0L, 0L, if (current) z_2.l else z_2.i, null, 0L, 0L, null, null,
            16777211
        )
        val labelColor = if (done) AppColors.doneLabel else if (current) AppColors.currentLabel else AppColors.pendingLabel
        // (dirty1 shr 3) and 0xe moves label's group from bits 4–6 to bits 1–3 because label is
        // the first argument here: 32 becomes 4 and 16 becomes 2.
        H1_2.b(
            label, d0_2.a(), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
            composer, (dirty1 shr 3) and 0xe, 0, 65528
        )
        composer.p(true)
    }
    val scope: t0_2? = composer.t()
    if (scope != null) {
        scope.d = StepBadgeRestart(number, label, done, current, changed)
    }
}

// Packs value into the high 32 bits of a long; the low half is zero.
fun packHigh(value: Int): Long {
    m0.a_2.n
    // Worked value: packHigh(3) is 3 shl 32 = 12884901888. A negative input is sign-extended
    // first, but shl 32 drops the extended bits, so packHigh(-1) gives 0xFFFFFFFF00000000.
    return (value.toLong() shl 32) or (0L and 0xffffffffL)
}

fun LazyColumnList(
    modifier: o_2,
    state: t.t_2?,
    contentPadding: X_2?,
    reverseLayout: Boolean,
    verticalArrangement: s.h_2?,
    horizontalAlignment: V.e_2?,
    flingBehavior: n_2?,
    userScrollEnabled: Boolean,
    content: Function1<*, *>,
    composer: p_2,
    changed: Int
) {
    var reverse = reverseLayout
    var scrollEnabled = userScrollEnabled
    composer.W(-740714857)
    // Only modifier and content are queried. The other groups get fixed codes, for example 0x10
    // for state and 0xd80 or 0x2d80 for the following groups.
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or 0x10
    }
    var dirty1 = dirty or 0xd80
    if ((changed and 0x6000) == 0) {
        dirty1 = dirty or 0x2d80
    }
    var dirty2 = (if ((0x180000 and changed) == 0) 0xb0000 or dirty1 else 0x30000 or dirty1) or 0xc00000
    if ((0x6000000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.h(content)) 67108864 else 33554432)
    }
    val listState: t.t_2?
    val padding: X_2?
    val arrangement: s.h_2?
    val alignment: V.e_2?
    val fling: n_2?
    if ((0x2492493 and dirty2) == 38347922 && composer.B()) {
        composer.P()
        listState = state
        padding = contentPadding
        arrangement = verticalArrangement
        alignment = horizontalAlignment
        fling = flingBehavior
    } else {
        composer.R()
        val dirty3: Int
        // With bit 0 of changed set and composer.z() false, the caller's values are kept. In both
        // branches dirty3 clears the bits in 0x38e070.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.P()
            dirty3 = dirty2 and 0x38e070.inv()
            listState = state
            padding = contentPadding
            arrangement = verticalArrangement
            alignment = horizontalAlignment
            fling = flingBehavior
        } else {
            // In this branch every optional input is replaced with a built-in value. The passed
            // state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
            // reverseLayout and userScrollEnabled are not used.
            val empty = J.l_2.a
            w_2.a_3
            val noInputs = arrayOfNulls<Any>(0)
            val saver = t.t_2.w
            // composer.d(0) is asked twice with the same constant, and the factory t.v_2(0, 0)
            // stays cached in its slot until one of those calls reports a change.
            val inputsChanged = composer.d(0) or composer.d(0)
            var stateFactory = composer.K()
            if (inputsChanged || stateFactory === empty) {
                stateFactory = t.v_2(0, 0)
                composer.e0(stateFactory)
            }
            listState = O2.a_2.I(noInputs, saver, stateFactory as () -> Any?, composer, 0, 4) as t.t_2
            val zero: Float = 0f
            padding = X_2(zero, zero, zero, zero)
            val top = s.j_2.c
            alignment = V.b_2.o
            m.T_2.a
            // The values form a chain from density to decay to fling. The decay object is rebuilt
            // from F_2(density) when composer.c(density.e()) reports a change, and the n_2 fling
            // object is rebuilt only when that decay object changes.
            val density = composer.k(f0_2.f) as P0.b_2
            val densityChanged = composer.c(density.e())
            var decay = composer.K()
            if (densityChanged || decay === empty) {
                val spline = F_2(density)
                decay = y_2(spline)
                composer.e0(decay)
            }
            val decayAnimation = decay as y_2
            val decayChanged = composer.f(decayAnimation)
            var flingValue = composer.K()
            if (decayChanged || flingValue === empty) {
                flingValue = n_2(decayAnimation)
                composer.e0(flingValue)
            }
            fling = flingValue as n_2
            scrollEnabled = true
            dirty3 = dirty2 and 0x38e070.inv()
            reverse = false
            arrangement = top
        }
        composer.q()
        // The flags are rearranged to follow f.b_2.n's argument order, and modifier keeps bits
        // 1–3. content's group moves from bits 25–27 into bits 7–9 of the second word through shr
        // 18; for example, 67108864 shr 18 is 256.
        f.b_2.n(
            modifier, listState, padding, reverse, fling, scrollEnabled, 0, alignment, arrangement, null, null, content,
            composer,
            (dirty3 and 0xe) or 0x6000 or (dirty3 and 0x380) or (dirty3 and 0x1c00) or ((dirty3 shr 3) and 0x380000) or
                ((dirty3 shl 9) and 0xe000000),
            (dirty3 shr 18) and 0x380
        )
    }
    val scope: t0_2? = composer.t()
    if (scope != null) {
        // After the default branch, the stored object holds the built values rather than the
        // caller's arguments, together with the original changed.
        scope.d = t.b_2(modifier, listState, padding, reverse, arrangement, alignment, fling, scrollEnabled, content, changed)
    }
}

fun createMapSerializer(keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>): KSerializer<*> {
    return kotlinx.serialization.builtins.MapSerializer(keySerializer, valueSerializer)
}

fun createNavController(context: Context): v1.z_2 {
    val navController = v1.z_2(context)
    // Three objects are added to navController.v before the controller is returned, and the first
    // of them receives that same provider.
    val provider: v1.G_2 = navController.v
    provider.a(w1.g_2(provider))
    navController.v.a(w1.i_2())
    navController.v.a(w1.p_2())
    return navController
}

fun computeOffset(tMin: Int, tMax: Int, slidingWindow: Int, reverse: Boolean): Int {
    // When tMax is below slidingWindow and reverse is false: tMax <= tMin gives tMin - tMax;
    // otherwise slidingWindow - tMax > tMin gives tMin; otherwise the result is 0. With reverse,
    // the two tests swap order, and missing both falls through to slidingWindow - tMax.
    if (tMax < slidingWindow) {
        // For example, tMin 5, tMax 3, window 10, not reversed: 3 <= 5, so the result is 2. With
        // tMin 5, tMax 8, window 10, reversed: 2 > 5 fails and 8 <= 5 fails, so the result is 10 -
        // 8 = 2.
        if (if (!reverse) tMax <= tMin else slidingWindow - tMax > tMin) {
            return if (reverse) tMin else tMin - tMax
        }
        if (if (reverse) tMax <= tMin else slidingWindow - tMax > tMin) {
            return if (!reverse) tMin else tMin - tMax
        }
        if (!reverse) {
            return 0
        }
    } else if (reverse) {
        return 0
    }
    return slidingWindow - tMax
}

fun finishList(list: MutableList<Any?>): List<Any?> {
    // Public stand-in for the internal ListBuilder.build(): a read-only view of list, or the shared
    // emptyList() instead of the list when list.size is zero or less, so callers must keep the returned value.
    val readOnly = Collections.unmodifiableList(list)
    // ListBuilder.build() also marked the builder itself read-only; the view above stands in for that.
    return if (list.size <= 0) emptyList() else readOnly
}

// One's-complement (Internet) checksum of data[offset, offset + length), starting from sum.
fun computeChecksum(offset: Int, length: Int, sum: Int, data: ByteArray): Int {
    var index = offset
    var total = sum
    // end is the last index in range. Byte pairs are read big-endian while index < end, so an odd
    // length leaves exactly one byte at end.
    val end = length + offset - 1
    while (index < end) {
        total += ((data[index].toInt() and 0xff) shl 8) or (data[index + 1].toInt() and 0xff)
        index += 2
    }
    // A trailing odd byte counts as the high byte of a word whose low byte is zero. For example,
    // bytes 12 34 56 add 0x1234 and 0x5600 for 0x6834, giving a result of 0x97CB.
    if (index == end) {
        total += (data[index].toInt() and 0xff) shl 8
    }
    // Carries above 16 bits are folded back in until none remain, and then the sum is
    // complemented. With length 0 the result is just the folded complement of sum.
    while (true) {
        val carry = total shr 16
        if (carry == 0) {
            return total.inv() and 0xffff
        }
        total = (0xffff and total) + carry
    }
}

fun createDefaultList(): MutableList<Any?> {
    // Returns a new list with capacity 10 (the public stand-in for the internal ListBuilder(10)),
    // which PermissionStepsScreen fills and then passes through finishList.
    return ArrayList(10)
}

// Returns the first index in [startIndex, endIndex) holding a date character,
// or with invert the first one that does not; endIndex if there is none.
fun indexOfDelimiter(str: String, startIndex: Int, endIndex: Int, invert: Boolean): Int {
    for (i in startIndex until endIndex) {
        val c = str[i]
        // Digits, ASCII letters, the colon, control characters other than tab, and everything from
        // 0x7F up count as date characters. Space, tab, comma and other punctuation therefore
        // split tokens; for example, "06 Nov" from 0 with invert true returns 2.
        val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' || ('0' <= c && c < ':') ||
            ('a' <= c && c < '{') || ('A' <= c && c < '[') || c == ':'
        if (dateCharacter == !invert) {
            return i
        }
    }
    return endIndex
}

fun viewModelOf(owner: androidx.lifecycle.ViewModelStore): v1.n_2 {
    val factory = v1.n_2.c
    val extras = CreationExtras.Empty
    val provider = androidx.lifecycle.ViewModelProvider(owner, factory, extras)
    val modelClass = v1.n_2::class
    // When qualifiedName is null, the call fails with IllegalArgumentException before any
    // lookup. Otherwise the model is requested under the fixed prefix followed by that name.
    val name = modelClass.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass) as v1.n_2
}

fun makeNullable(serializer: KSerializer<*>): KSerializer<*> {
    // Only serializers whose descriptor is not nullable are made nullable; an already nullable
    // one is returned unchanged.
    return if (!serializer.descriptor.isNullable) (serializer as KSerializer<Any>).nullable else serializer
}

fun singletonListOf(element: Any?): List<Any?> {
    // Collections.singletonList returns a fixed one-element list, so add or remove on it throws
    // UnsupportedOperationException.
    return Collections.singletonList(element)
}

fun parseHttpDate(value: String, valueLimit: Int): Long {
    // Skips leading separators. Each loop step then takes one token from pos up to the next
    // separator, and pos jumps past the separators that follow it.
    var pos = indexOfDelimiter(value, 0, valueLimit, false)
    val matcher: Matcher = o3.k_2.m.matcher(value)
    var year = -1
    var hour = -1
    var dayOfMonth = -1
    var month = -1
    var minute = -1
    var second = -1
    while (pos < valueLimit) {
        val end = indexOfDelimiter(value, pos + 1, valueLimit, true)
        // The region limits matches() to the current token. usePattern switches pattern while
        // keeping the region, so one matcher tests the token against the time, day, month and year
        // patterns in that order.
        matcher.region(pos, end)
        // Each field is filled only by the first token that matches it, and tokens matching none
        // of the patterns are ignored.
        if (hour == -1 && matcher.usePattern(o3.k_2.m).matches()) {
            hour = matcher.group(1).toInt()
            minute = matcher.group(2).toInt()
            second = matcher.group(3).toInt()
        } else if (dayOfMonth == -1 && matcher.usePattern(o3.k_2.l).matches()) {
            dayOfMonth = matcher.group(1).toInt()
        } else {
            val monthPattern: Pattern = o3.k_2.k
            if (month == -1 && matcher.usePattern(monthPattern).matches()) {
                val monthString = matcher.group(1).lowercase(Locale.US)
                // The month number is the position of the lowercase name within the month
                // pattern's source text, divided by 4. month - 1 is later given to the calendar,
                // so that text layout fixes the numbering.
                month = monthPattern.pattern().indexOf(monthString) / 4
            } else if (year == -1 && matcher.usePattern(o3.k_2.j).matches()) {
                year = matcher.group(1).toInt()
            }
        }
        pos = indexOfDelimiter(value, end + 1, valueLimit, false)
    }
    // Two-digit years 70–99 become 1970–1999, and 0–69 become 2000–2069; for example, 94 gives
    // 1994 and 5 gives 2005. The 1900 step runs first and yields values above 69, so the second
    // test cannot apply to the same year.
    if (year in 70..99) {
        year += 1900
    }
    if (year in 0..69) {
        year += 2000
    }
    // Any field still at -1 or out of range, or a year before 1601, makes require throw
    // IllegalArgumentException.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)
    val calendar: Calendar = GregorianCalendar(p3.b_2.e)
    // With leniency off, a day that does not exist in the month, such as 31 in a 30-day month,
    // makes timeInMillis throw instead of rolling over.
    calendar.isLenient = false
    // The fields are the Calendar constants YEAR (1), zero-based MONTH (2), DAY_OF_MONTH (5),
    // HOUR_OF_DAY (11), MINUTE (12), SECOND (13) and MILLISECOND (14). The last is cleared, so the
    // result is whole seconds.
    calendar.set(1, year)
    calendar.set(2, month - 1)
    calendar.set(5, dayOfMonth)
    calendar.set(11, hour)
    calendar.set(12, minute)
    calendar.set(13, second)
    calendar.set(14, 0)
    return calendar.timeInMillis
}

// Parses an unfragmented IPv4 datagram carrying UDP; returns null for anything else.
@Throws(UnknownHostException::class)
fun parseUdpPacket(length: Int, data: ByteArray): UdpPacket? {
    // 20 bytes is the smallest IPv4 header, and shorter input is rejected before any read.
    if (length < 20) {
        return null
    }
    val buffer = ByteBuffer.wrap(data, 0, length).order(ByteOrder.BIG_ENDIAN)
    val versionAndHeaderLength = buffer.get(0).toInt()
    if ((versionAndHeaderLength and 0xff) shr 4 != 4) {
        return null
    }
    // Header length is the low nibble counted in 32-bit words, so 5 gives 20 bytes. It must lie
    // between 20 and length.
    val headerLength = (versionAndHeaderLength and 0xf) * 4
    if (headerLength >= 20 && headerLength <= length) {
        val totalLength = buffer.getShort(2).toInt() and 0xffff
        // totalLength, read from bytes 2–3, must fit inside length and cover the header, which
        // keeps every later read inside the wrapped range.
        if (totalLength <= length && totalLength >= headerLength) {
            val flags = buffer.getShort(6).toInt()
            val moreFragments = (flags and 0x2000) != 0
            // Only whole datagrams pass: the more-fragments bit 0x2000 must be clear and the
            // 13-bit fragment offset must be zero.
            if (!moreFragments && (flags and 0x1fff) == 0) {
                if ((buffer.get(9).toInt() and 0xff) != 17) {
                    return null
                }
                val sourceAddress = readInet4Address(buffer, 12)
                val destinationAddress = readInet4Address(buffer, 16)
                // With a 20-byte header, the ports sit at 20 and 22, the UDP length at 24, and the
                // payload starts at 28. The 8-byte UDP header must fit within totalLength before
                // the ports are read.
                val payloadStart = headerLength + 8
                if (totalLength < payloadStart) {
                    return null
                }
                val sourcePort = buffer.getShort(headerLength).toInt() and 0xffff
                val destinationPort = buffer.getShort(headerLength + 2).toInt() and 0xffff
                val udpLength = buffer.getShort(headerLength + 4).toInt() and 0xffff
                // udpLength includes its own 8-byte header, so 8 yields an empty payload, and a
                // value reaching past totalLength returns null. The payload is copied into a new
                // array, so the result does not share data.
                if (udpLength >= 8 && headerLength + udpLength <= totalLength) {
                    val payloadLength = udpLength - 8
                    val payload = ByteArray(payloadLength)
                    System.arraycopy(data, payloadStart, payload, 0, payloadLength)
                    return UdpPacket(sourceAddress, destinationAddress, sourcePort, destinationPort, payload)
                }
            }
        }
    }
    return null
}

@Throws(UnknownHostException::class)
fun readInet4Address(buffer: ByteBuffer, offset: Int): Inet4Address {
    val address = ByteArray(4)
    // Absolute get calls read offset through offset + 3 and leave the buffer position unchanged.
    for (i in 0 until 4) {
        address[i] = buffer.get(offset + i)
    }
    val netAddress = InetAddress.getByAddress(address)
    // getByAddress given exactly four bytes returns an IPv4 address, so the cast matches.
    return netAddress as Inet4Address
}

/**
 * Decodes everything through this same object. Structures, inline values and elements all return
 * this or delegate to the plain value reads, and descriptor and index arguments are ignored.
 * Subclasses must supply decodeByte, decodeInt, decodeLong and decodeShort; every other typed read
 * goes through decodeValue.
 */
abstract class PrimitiveDecoder : Decoder, CompositeDecoder {

    // Untyped values are not supported here; this always throws.
    open fun decodeValue() {
        throw kotlinx.serialization.SerializationException("${this::class} can't retrieve untyped values")
    }

    /**
     * decodeBoolean, decodeChar, decodeDouble, decodeEnum, decodeFloat and decodeString fail with
     * SerializationException unless overridden. If a subclass overrides only decodeValue and it
     * returns normally, they reach the NullPointerException instead.
     */
    override fun decodeBoolean(): Boolean {
        decodeValue()
        throw NullPointerException()
    }

    abstract override fun decodeByte(): Byte

    override fun decodeChar(): Char {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeDouble(): Double {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        decodeValue()
        throw NullPointerException()
    }

    override fun decodeFloat(): Float {
        decodeValue()
        throw NullPointerException()
    }

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    /**
     * Returning this means nested structures are read from the same object, and endStructure has
     * nothing to close.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return this
    }

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte {
        return decodeByte()
    }

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: KSerializer<T?>,
        previousValue: T?
    ): T? {
        // With decodeNotNullMark fixed at true, the value is always decoded. null is returned
        // without decoding only when a subclass's mark returns false and the deserializer's
        // descriptor is not nullable.
        return if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) null else decodeSerializableValue(deserializer)
    }

    override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        return this
    }

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        return decodeBoolean()
    }

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        return decodeFloat()
    }

    override fun <T> decodeSerializableValue(deserializer: KSerializer<T>): T {
        // Hands this decoder to the deserializer, which then calls back into the typed methods of
        // this class.
        return deserializer.deserialize(this)
    }

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: KSerializer<T>,
        previousValue: T?
    ): T {
        return decodeSerializableValue(deserializer)
    }

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char {
        return decodeChar()
    }

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return decodeString()
    }

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        return decodeLong()
    }

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        return decodeInt()
    }

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short {
        return decodeShort()
    }

    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder {
        // decodeInline gets descriptor.getElementDescriptor(index) and returns this same decoder.
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    abstract override fun decodeShort(): Short

    override fun decodeString(): String {
        decodeValue()
        throw NullPointerException()
    }

    /**
     * Every value is treated as present unless a subclass overrides this.
     */
    override fun decodeNotNullMark(): Boolean {
        return true
    }
}
