/*
 * Holds named int values as static, non-final fields of an abstract class, so they are read by
 * name at run time and cannot be used as switch case labels.
 */
package resources;

public abstract class XmlIds {
  /**
   * Fields are declared in ascending value order, from 2131558451 here to 2131558531 at the end,
   * with gaps such as 2131558456 to 2131558463, so a value cannot be derived from a field's
   * position.
   */
  public static int accessibility_service_config = 2131558451;

  public static int autofill_service_configuration = 2131558452;

  public static int autofill_service_filter = 2131558453;

  public static int autofill_utils = 2131558454;

  public static int backup_rules = 2131558455;

  public static int blip_backup_descriptor = 2131558456;

  public static int data_extraction_rules = 2131558463;

  public static int default_provider = 2131558464;

  public static int device_nmm_delay_notice = 2131558465;

  public static int floating_banner_color_composition_end = 2131558492;

  public static int floating_banner_color_composition_mid_1 = 2131558493;

  public static int floating_banner_color_composition_mid_2 = 2131558494;

  public static int floating_banner_color_composition_start = 2131558496;

  public static int floating_banner_float_composition_end = 2131558497;

  public static int floating_banner_float_composition_start = 2131558498;

  public static int privacy_backup_rules = 2131558515;

  public static int privacy_data_extraction_rules = 2131558516;

  public static int shortcuts = 2131558517;

  public static int style_bg_backup_descriptor = 2131558519;

  public static int transversal_activity_settings = 2131558521;

  /**
   * transversal_activity_settings and transversal_activity_settings_debug are separate fields,
   * 2131558521 and 2131558524, and a caller picks one by name.
   */
  public static int transversal_activity_settings_debug = 2131558524;

  public static int view_home = 2131558525;

  public static int view_menu = 2131558526;

  public static int vs__mtrl_tooltip_cp_translate_y_interpolator = 2131558527;

  public static int vs__mtrl_tooltip_grow_animator = 2131558530;

  public static int vs__mtrl_tooltip_scale_animator = 2131558531;
}
