/*
 * Holds named int values as static fields of an abstract class, reached by name without an
 * instance; they are not final, so reads happen at run time rather than being inlined.
 */
package resources;

public abstract class StringIds {
  /**
   * The first two fields hold the largest values, 2131952025 and 2131952048, and the fields
   * declared after them start lower, at 2131951675, so declaration order is not value order.
   */
  public static int toolbar_title = 2131952025;

  public static int try_again = 2131952048;

  public static int appbar_scrolling_view_behavior = 2131951675;

  public static int autofill_error = 2131951721;

  public static int autofill_remote_exception = 2131951722;

  public static int autofill_security_exception = 2131951723;

  public static int autofill_value_invalid_field_type = 2131951724;

  public static int bottom_sheet_behavior = 2131951791;

  public static int bt_message_cancel = 2131951792;

  public static int bt_text_cancel = 2131951817;

  public static int call_button_text = 2131951830;

  public static int chat_dialog_mark_read = 2131951903;

  public static int chat_dialog_send = 2131951912;

  public static int chat_dialog_send_description = 2131951913;

  public static int chat_dialog_you = 2131951914;

  public static int clipboard = 2131951915;

  public static int clipboard_share = 2131951916;

  public static int clipboard_share_description = 2131951917;

  /**
   * The common_google_play_services_ fields take 2131951928, 2131951929, 2131951934 and
   * 2131951935, leaving gaps, so the group cannot be walked by counting up from the first value.
   */
  public static int common_google_play_services_network_error_title = 2131951928;

  public static int common_google_play_services_unknown_issue = 2131951929;

  public static int common_google_play_services_unsupported_text = 2131951934;

  public static int common_google_play_services_update_text = 2131951935;

  public static int searchbox_view_behavior = 2131951943;

  public static int square = 2131951950;

  public static int stopwatch = 2131951951;

  public static int style_news_feed_public_suggestion_category = 2131951952;

  public static int sw_or_off_description = 2131951953;

  public static int sw_or_off_title = 2131951954;
}
