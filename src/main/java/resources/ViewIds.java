/*
 * Holds named int values as static fields of an abstract class, read as ViewIds.name with no
 * instance. The fields are not final, so each use reads the field at run time, and a reassignment
 * by any code changes what every later reader gets.
 */
package resources;

public abstract class ViewIds {
  /**
   * The first block, from designer_corks_view_top_gradient at 2131362381 to valuePropsSeparator at
   * 2131362892, is followed by fields with lower values starting at tag_collapsible_behavior,
   * 2131362013, so the class is not sorted by value.
   */
  public static int designer_corks_view_top_gradient = 2131362381;

  public static int designer_corks_view_top_shadow = 2131362382;

  public static int designer_payment_gradient = 2131362383;

  public static int designer_payment_icon = 2131362386;

  public static int designer_payment_text = 2131362393;

  public static int designer_triprequest_cta = 2131362395;

  public static int designer_triprequest_divider = 2131362399;

  public static int designer_triprequest_fav_height_view = 2131362404;

  public static int designer_triprequest_payment = 2131362405;

  public static int designer_triprequest_payment_icon = 2131362406;

  public static int designer_triprequest_payment_text = 2131362407;

  public static int designer_triprequest_pickup_location = 2131362408;

  public static int designer_triprequest_promo_code = 2131362409;

  public static int fragment_activity_homeFragment = 2131362676;

  public static int friend_selection_toolbar_selected_container = 2131362707;

  public static int friend_selection_toolbar_selected_picture = 2131362708;

  public static int onboarding_terms_and_conditions = 2131362772;

  public static int optional_product_accessibility_icon = 2131362773;

  public static int trip_chat_message_footer_suggested_reply = 2131362775;

  public static int trip_chat_message_footer_suggested_reply_close = 2131362776;

  public static int trip_chat_message_footer_suggested_reply_holder = 2131362777;

  public static int trip_chat_message_footer_suggested_reply_icon = 2131362778;

  /**
   * trip_chat_message_footer_suggested_reply and trip_chat_message_footer_suggested_replys are
   * distinct fields, 2131362775 and 2131362779, so the trailing letter selects a different value.
   */
  public static int trip_chat_message_footer_suggested_replys = 2131362779;

  public static int vehicle_view_tick = 2131362780;

  public static int products_header = 2131362793;

  public static int valuePropsSeparator = 2131362892;

  /**
   * From here to trimPathOffset the values rise from 2131362013 to 2131362344. The app_dock_ and
   * cork_ fields then continue upward from 2131362346 to 2131362380, just below the first field's
   * 2131362381.
   */
  public static int tag_collapsible_behavior = 2131362013;

  public static int tagUuid = 2131362034;

  public static int testTitleContainer = 2131362036;

  public static int textStyleDropdown = 2131362068;

  public static int text_input_error_icon_sabtext = 2131362094;

  public static int textinput_prefix_text = 2131362114;

  public static int textinput_suffix_text = 2131362116;

  public static int titleContainer = 2131362117;

  public static int tnc_text = 2131362215;

  public static int toast_iv = 2131362284;

  public static int top = 2131362339;

  public static int trafficLegend = 2131362340;

  public static int trafficLegendItemLabel = 2131362341;

  public static int trimPathOffset = 2131362344;

  public static int app_dock_container = 2131362346;

  public static int app_dock_double_header_text = 2131362347;

  public static int app_dock_headline = 2131362349;

  public static int cork_bar = 2131362356;

  public static int cork_center_button_text = 2131362371;

  public static int cork_content_root = 2131362373;

  public static int cork_payment_icon = 2131362374;

  public static int cork_payment_label = 2131362375;

  public static int cork_payment_method_button = 2131362376;

  public static int cork_side_icon = 2131362378;

  public static int cork_side_text = 2131362379;

  public static int cork_side_text_child = 2131362380;
}
