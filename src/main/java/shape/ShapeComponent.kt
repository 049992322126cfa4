package shape

/** A part of a view that is drawn with a shape. */
class ShapeComponent
