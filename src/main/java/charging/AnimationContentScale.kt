/*
 * Scaling choices for the charging animation; FIT is the only value.
 */
package charging

enum class AnimationContentScale {
    FIT
}
