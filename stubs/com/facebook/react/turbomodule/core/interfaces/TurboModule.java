/*
 * Stand-in for React Native's mark of a module that the new architecture loads lazily.
 */
package com.facebook.react.turbomodule.core.interfaces;

public interface TurboModule {
}
