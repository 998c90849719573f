package unnamed

/** How the guide grid is shown: with the programme preview pane or without it. */
data class ViewOptions(val previewMode: Boolean = true)
