/*
 * Holds named int values as static fields of an abstract class, read as StyleIds.name. Being
 * non-final, they are not compile-time constants and cannot serve as switch case labels or
 * annotation arguments.
 */
package resources;

public abstract class StyleIds {
  /**
   * These fields are declared in ascending value order, from 2132017570 up to 2132018363 at the
   * end, but nothing in the code enforces this, and a lookup that relied on the order would break
   * if a field were added out of place.
   */
  public static int AppTheme = 2132017570;

  public static int AutoCompleteTextViewTheme = 2132017618;

  public static int LatestEmailTheme = 2132017682;

  public static int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017719;

  public static int Platform_MaterialComponents = 2132017776;

  public static int Platform_V21_AppCompat_Light = 2132017790;

  public static int Popup_TextAppearance = 2132017798;

  public static int PopupMenu = 2132017812;

  public static int SquareDialogTheme = 2132017989;

  public static int ThemeOverlay_AppCompat_Dark = 2132018060;

  public static int ThemeOverlay_AppCompat_Dark_AlertDialog = 2132018061;

  public static int ThemeOverlay_AppCompat_Dializ = 2132018062;

  public static int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132018068;

  public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132018069;

  public static int ThemeOverlay_MaterialComponents_TextInputEditText = 2132018070;

  /**
   * Values jump here from 2132018070 to 2132018212, so the sequence has wide gaps and no field's
   * value can be derived from its position.
   */
  public static int Theme_AppCompat_NoActionBar_FullScreen = 2132018212;

  public static int Theme_CardView = 2132018254;

  public static int Theme_Design_TextInputEditText = 2132018255;

  public static int Theme_MaterialComponents = 2132018263;

  public static int Theme_MaterialComponents_DayNight_NoActionBar = 2132018277;

  public static int Theme_MaterialComponents_Light = 2132018287;

  public static int Theme_MaterialComponents_Light_Dialog_Alert = 2132018288;

  public static int Theme_MaterialComponents_Light_NoActionBar = 2132018291;

  public static int Theme_ZoomOutPageTransformer = 2132018295;

  public static int Zoomout = 2132018296;

  public static int news_promo_carousel_more_topics = 2132018355;

  public static int zui_Animation_Zui_MediaPickerTranslate = 2132018363;
}
