/*
 * Groups named int values as static fields of an abstract class, so callers read them as
 * AttrIds.name without creating an instance. None of the fields is final, so none is a
 * compile-time constant: each read fetches the current value at run time, and any code may
 * reassign them.
 */
package resources;

public abstract class AttrIds {
  /**
   * Declaration order does not follow value order: spanCount is 2130969200, while
   * InnerViewContainerStyle, declared later, is 2130968636. Code must not assume the fields are
   * sorted or binary-search them by value.
   */
  public static int spanCount = 2130969200;

  /**
   * Values are not evenly spaced: spinnerStyle is 2130969201 but the next field, srlAccentColor,
   * is 2130969215. No value can be derived from a neighbour by adding an offset, so each field
   * must be read by name.
   */
  public static int spinnerStyle = 2130969201;

  public static int srlAccentColor = 2130969215;

  public static int srlTextPulling = 2130969376;

  public static int srlTextRelease = 2130969377;

  public static int srlTextSizeTitle = 2130969390;

  public static int srlTextTimeMarginTop = 2130969398;

  public static int srlTextUpdate = 2130969412;

  public static int subCornerRadius = 2130969450;

  public static int subSections = 2130969453;

  public static int submitBackground = 2130969454;

  public static int suffixText = 2130969456;

  public static int suffixTextAppearance = 2130969458;

  public static int suggestHintAskQuestion = 2130969459;

  public static int suggestHintMessageMinLength = 2130969460;

  public static int suggestHintNoInputEnab = 2130969465;

  public static int suggestHintNoInputText = 2130969466;

  public static int suggestHintToolTip = 2130969468;

  public static int suggestHintType = 2130969469;

  public static int suggestLoadMoreItem = 2130969471;

  public static int suggestSectionHeader = 2130969472;

  public static int suggestionRowLayout = 2130969499;

  public static int swipeRefreshStyle = 2130969568;

  public static int swipeRightEnabled = 2130969658;

  public static int tabBackground = 2130969659;

  public static int tabTextColor = 2130969660;

  /**
   * Because these are plain static ints rather than constants, they cannot appear as case labels
   * in a switch and have to be compared with if-else chains instead.
   */
  public static int InnerViewContainerStyle = 2130968636;

  public static int textInputLayoutFocusedRectEnabled = 2130969684;

  public static int INDEX_SLIDE_MAGNETIC = 2130968644;

  public static int textInputStyle = 2130969685;

  public static int Rtl = 2130968675;

  public static int theme = 2130969687;

  public static int addButtonColorDisabled = 2130968713;

  public static int thickness = 2130969688;

  public static int addButtonColorNormal = 2130968714;

  public static int tilEnableBackground = 2130969689;

  public static int addButtonColorPressed = 2130968716;

  public static int tilMaxLine = 2130969690;

  public static int admSmallMargin = 2130968770;

  public static int title = 2130969742;

  public static int ainLayout = 2130968800;

  public static int titleTextColor = 2130969756;

  public static int aspectRatio = 2130968840;

  public static int topLeftRadius = 2130969774;

  public static int autoSizeTextType = 2130968841;

  public static int topRightRadius = 2130969787;

  public static int barColor = 2130968843;

  public static int touchParentScrollView = 2130969804;

  public static int barNumber = 2130968848;

  public static int trimPathEnd = 2130969815;

  public static int barTitle = 2130968856;

  public static int trimPathStart = 2130969862;

  public static int blockedBackground = 2130968859;

  public static int blockedDays = 2130968861;

  public static int borderRadius = 2130968868;

  public static int counterOverflowTextAppearance = 2130968875;

  public static int counterTextAppearance = 2130968877;

  public static int cropInitialCropWindowPaddingRatio = 2130968878;

  public static int cropMaxCropResultHeightPX = 2130968882;

  public static int cropMaxCropResultWidthPX = 2130968884;

  public static int drawable = 2130969020;

  public static int drawableRadius = 2130969022;

  public static int drawableRotate = 2130969023;

  public static int drawableTrimPathEnd = 2130969024;

  /**
   * The last field is 2130969026, lower than trimPathStart at 2130969862 declared earlier, so a
   * field's position says nothing about its value.
   */
  public static int drawableTrimPathStart = 2130969026;
}
