/*
 * Carries one UI event from the consent screens to EventTracker, which logs it through toString.
 * The type is fixed at construction; the other fields are public and are set directly or through
 * the two setters.
 */
package com.lansano.otpublishers.headless.Internal.Event;

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

/**
 * A consent UI event: its type and the values the screens put into it.
 */
public class ConsentEvent {
    private final int type;
    public OTUIDisplayReason reason;
    public String interactionType;
    public String eventName;
    public String vendorCustomId;
    public String vendorMode;
    public String vendorId;
    public String consentType;
    public String groupId;
    /**
     * Stays -1 until setEventStatus is called, so a logged -1 means no status was recorded.
     */
    public int consentStatus = -1;

    public ConsentEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setEventGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setEventStatus(int status) {
        this.consentStatus = status;
    }

    @Override
    public String toString() {
        // The text leaves out reason, vendorMode and consentType.
        return "ConsentEvent{type=" + type + ", interactionType=" + interactionType + ", eventName=" + eventName
                + ", groupId=" + groupId + ", vendorId=" + vendorId + ", vendorCustomId=" + vendorCustomId
                + ", consentStatus=" + consentStatus + "}";
    }
}
