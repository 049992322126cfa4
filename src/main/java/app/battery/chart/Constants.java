/*
 * Holds one shared float spacing value, set to 4 in the static initializer.
 */
package app.battery.chart;

public abstract class Constants {

  public static final float SPACING;

  static {
    SPACING = 4;
  }
}
