package app.battery3;

/**
 * The font family a keyed node is keyed by.
 */
public final class FontFamilyHolder {
}
