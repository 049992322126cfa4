package toolbar

/** The items of a floating text toolbar. */
interface ToolbarMenu
