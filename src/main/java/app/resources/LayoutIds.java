/*
 * Holds one fixed integer identifier for a layout resource.
 */
package app.resources;

public final class LayoutIds {
    public static final int layoutResId = 2130968576;
}
