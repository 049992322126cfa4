@file:JvmName("LinkAnnotationUrlKt")

package R0

/** A link to a URL. */
typealias n_2 = androidx.compose.ui.text.LinkAnnotation.Url
