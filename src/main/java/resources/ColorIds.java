/*
 * Holds seven named int values as static, non-final fields of an abstract class, read by name with
 * no instance needed.
 */
package resources;

public abstract class ColorIds {
  public static int material_on_surface_emphasis_medium = 2131099784;

  public static int primary_material_light = 2131099812;

  public static int black_10 = 2131100478;

  public static int hot_pink = 2131100520;

  public static int no_day_color = 2131100547;

  public static int opqaque_white = 2131100548;

  public static int transparent = 2131100551;
}
