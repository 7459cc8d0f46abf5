/*
 * Holds named int values as static, non-final fields of an abstract class, read as
 * DrawableIds.name; since they are not final, a reassignment anywhere is seen by every later
 * reader.
 */
package resources;

public abstract class DrawableIds {
  public static int no_bg = 2131230914;

  public static int selection_background = 2131230967;

  public static int selector_tab = 2131230969;

  public static int button_action = 2131230995;

  public static int button_green = 2131230996;

  public static int button_green_pressed = 2131230997;

  public static int cork_bg = 2131231006;

  public static int cork_header_bg = 2131231007;

  public static int cork_read_receipts = 2131231009;

  public static int cork_trip_progress_mask = 2131231015;

  public static int ic_left_nav_close_x = 2131231031;
}
