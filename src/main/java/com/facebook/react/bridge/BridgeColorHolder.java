/*
 * Declares an abstract class with no members, usable only as a type.
 */
package com.facebook.react.bridge;

public abstract class BridgeColorHolder {
}
