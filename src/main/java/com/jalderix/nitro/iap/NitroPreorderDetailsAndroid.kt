/*
 * An empty class that both annotations keep through code shrinking.
 */
package com.jalderix.nitro.iap

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
class NitroPreorderDetailsAndroid
