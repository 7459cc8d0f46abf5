/*
 * Names the fixed media-control images: mute, play, pause and size toggles.
 */
package com.moengage.inapp.internal.model.enums

enum class InAppStaticImageType {
    MUTE, UNMUTE, PLAY, PAUSE, MINIMIZE, MAXIMIZE,
}
