package com.lansano.otpublishers.headless;

/**
 * Layouts of the consent screens, as held by R.
 */
public abstract class LayoutIds {
  public static int consentPreferenceItem = R.layout.ot_consent_preference_item;
  public static int fragmentVendorDetail = R.layout.ot_vendor_detail;
  public static int fragmentVendorDetails = R.layout.ot_vendor_details;
  public static int groupItem = R.layout.ot_group_item;
  public static int item_toggle = R.layout.item_toggle;
  public static int preferenceCenterLayout = R.layout.ot_preference_center;
  public static int purposeItem = R.layout.ot_purpose_item;
  public static int subGroupItem = R.layout.ot_sub_group_item;
  public static int tvConsentLayout = R.layout.ot_tv_consent;
  public static int tv_banner = R.layout.tv_banner;
}
