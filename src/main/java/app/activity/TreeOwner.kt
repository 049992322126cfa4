package app.activity

/**
 * An owner that a view tree carries in a view tag, found by walking up from any view in the tree.
 */
interface TreeOwner
