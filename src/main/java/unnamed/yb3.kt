/*
 * Names Compose's Painter, the abstraction images draw through, yb3.
 */
package unnamed

typealias yb3 = androidx.compose.ui.graphics.painter.Painter
