// Stands in for Play services base's marker of an API served by an optional module (play-services-base
// is not served; basement lacks it).
package com.google.android.gms.common.api;

public interface OptionalModuleApi {
}
