/*
 * Collects named int values as static fields of an abstract class, read as DimenIds.name with no
 * instance. None of them is final, so the compiler does not inline them: each use reads the field
 * at run time and sees whatever it holds then.
 */
package resources;

public abstract class DimenIds {
  /**
   * The values are neither sorted nor grouped by prefix: the zui_ and zendesk_hs_ fields are
   * interleaved with fields of far lower value. For example, InnerViewContainerPadding at
   * 2131165300 comes after tooltip_text_size at 2131165851.
   */
  public static int mtrl_navigation_bar_item_default_margin = 2131165450;

  public static int mtrl_badge_with_text_radius = 2131165541;

  public static int m3_navigation_rail_icon_size = 2131165655;

  public static int small_label_text_size = 2131165759;

  public static int smallest_label_text_size = 2131165760;

  public static int snackbar_margin = 2131165761;

  public static int space_hint_width = 2131165767;

  public static int speed_feedback_icon_size = 2131165775;

  public static int style_lbl_item_offest = 2131165776;

  /**
   * style_rv_offest and style_rv_offset are separate fields with different values, 2131165777 and
   * 2131165778, so moving a reference from one spelling to the other changes which value is read.
   */
  public static int style_rv_offest = 2131165777;

  public static int style_rv_offset = 2131165778;

  public static int submit_text_size = 2131165779;

  public static int suggest_choice_page_title_margin_top = 2131165780;

  public static int suggest_choice_page_title_text_size = 2131165781;

  public static int suggest_search_page_title_margin_top = 2131165782;

  public static int suggest_search_page_title_text_size = 2131165783;

  public static int suggestionsIcon_margin_left = 2131165784;

  public static int suggestionsIcon_size = 2131165788;

  public static int suggestionsTypeIcon_size = 2131165789;

  public static int tab_divider_height = 2131165803;

  public static int textInputStyle_size_20 = 2131165804;

  public static int text_input_space_dimen = 2131165806;

  public static int text_size_default = 2131165844;

  public static int till_enable_stroke_width = 2131165845;

  public static int title_label_text_size = 2131165847;

  public static int tooltip_text_size = 2131165851;

  /**
   * At 2131165300 this is the smallest value in the class, even though it is declared well after
   * the first field, 2131165450, so the lowest value cannot be found by looking at the start.
   */
  public static int InnerViewContainerPadding = 2131165300;

  public static int tooltip_view_text_margin_top = 2131165852;

  public static int ab__btm_cap_large_open_path = 2131165301;

  public static int two_line_label_text_size = 2131165853;

  public static int action_bar_default_height_material = 2131165302;

  public static int type_hero_text_size = 2131165865;

  public static int activity_horizontal_margin = 2131165307;

  public static int use_location_text_size = 2131165866;

  public static int activity_vertical_margin = 2131165308;

  public static int zendesk_hs_close_button_padding = 2131165867;

  public static int appbar_height = 2131165310;

  public static int zendesk_hs_ic_add_photo_width = 2131165868;

  public static int appbar_margin_to_at = 2131165311;

  public static int zendesk_hs_tiny_text_size_small = 2131165869;

  public static int appbar_text_size = 2131165312;

  public static int zui_avatar_margin = 2131165891;

  public static int applied_chips_container_margin_left = 2131165315;

  public static int zui_avatar_size = 2131165893;

  public static int article_subtitle_height = 2131165325;

  public static int zui_cell_padding = 2131165922;

  public static int avd_hide_password = 2131165340;

  public static int zui_cell_spacing = 2131165923;

  public static int big_label_text_size = 2131165341;

  public static int zui_cell_text_size = 2131165924;

  public static int bottom_navigation_height = 2131165344;

  public static int zui_composer_height = 2131165956;

  public static int bottom_navigation_text_size_active = 2131165346;

  public static int zui_input_padding = 2131165969;

  public static int bottom_navigation_text_size_inactive = 2131165347;

  public static int zui_message_padding = 2131165982;

  /**
   * The bt_fragment_ fields run 2131165380, 2131165381, 2131165384, 2131165385 and 2131165386.
   * Even fields that share a prefix leave gaps, so they cannot be indexed as a range counted from
   * the first.
   */
  public static int bt_fragment_cancel_button_height = 2131165380;

  public static int zui_message_radius = 2131165983;

  public static int bt_fragment_cancel_button_width = 2131165381;

  public static int zui_message_spacing = 2131165984;

  public static int bt_fragment_cancel_button_width_botton_bar_padding = 2131165384;

  public static int zui_message_text_size = 2131165985;

  public static int bt_fragment_error_text_height = 2131165385;

  public static int bt_fragment_margin_top = 2131165386;

  public static int button_corner_radius = 2131165389;

  public static int chat_dialog_rout_icon_size = 2131165393;

  public static int clock_text_size = 2131165395;

  public static int customActivityOrAppNmaeTextViewTopMargin = 2131165445;

  public static int customActivityOrApplicationNameTextViewSize = 2131165447;

  /**
   * All readers share each single static field, so assigning to any of these from elsewhere
   * changes the value seen by every later reader.
   */
  public static int default_device_bottom_indicator_size = 2131165449;
}
