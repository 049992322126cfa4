package c1

import androidx.compose.ui.text.style.LineHeightStyle

/** A line height style from its alignment and trim (see c1.f_2 and c1.h_2). */
fun i_2(alignment: Float, trim: Int) = LineHeightStyle(
    LineHeightStyle.Alignment(alignment),
    when (trim) {
        1 -> LineHeightStyle.Trim.FirstLineTop
        16 -> LineHeightStyle.Trim.LastLineBottom
        17 -> LineHeightStyle.Trim.Both
        else -> LineHeightStyle.Trim.None
    },
)
