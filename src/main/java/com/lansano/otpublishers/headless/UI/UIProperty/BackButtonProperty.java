package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * The back control: its label, spoken description and colours.
 */
public class BackButtonProperty {
    public String text;
    public String description;
    public String contentDescription;
    public String color = "#37474F";
    public String iconColor = "#37474F";

    public String getContentDescription() {
        // The spoken text falls back to description when no contentDescription is set.
        return contentDescription != null ? contentDescription : description;
    }
}
