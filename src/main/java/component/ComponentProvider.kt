package component

import dagger.hilt.internal.GeneratedComponentManager

/** Hilt's view of an object that hands out its generated component. */
interface ComponentProvider : GeneratedComponentManager<Any>
