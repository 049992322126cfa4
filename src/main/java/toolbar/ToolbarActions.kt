package toolbar

/** The actions a floating toolbar offers, from [menu]. */
class ToolbarActions(val menu: ToolbarMenu)
