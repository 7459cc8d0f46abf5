/*
 * Holds one static int field, exo_plabck_speeds, that other code reads by name.
 */
package resources;

public abstract class ArrayIds {
  public static int exo_plabck_speeds = 2131820544;
}
