package component

import dagger.hilt.internal.GeneratedComponentManager

/** An object that owns a dependency component and hands it out (Hilt's component manager). */
interface ComponentProvider : GeneratedComponentManager<Any>
