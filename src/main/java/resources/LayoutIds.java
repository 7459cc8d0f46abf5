/*
 * Holds three named int values as static, non-final fields that other code reads by name.
 */
package resources;

public abstract class LayoutIds {
  public static int demo_list_item = 2131427330;

  public static int example_expandablelistview = 2131427371;

  public static int exopsant_check_box_layout = 2131427383;
}
