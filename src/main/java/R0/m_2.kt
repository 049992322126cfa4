package R0

/** A clickable link with a tag. */
typealias m_2 = androidx.compose.ui.text.LinkAnnotation.Clickable
