/*
 * Defers a call on a view with two integers until run(): selector 0 sends view, firstArg and
 * secondArg to NativeMethodsHelper.a, and every other selector sends them to
 * NativeMethodsHelper.b.
 */
package com.swmansion.reanimated;

import android.view.View;

/**
 * Runnable that hands a view and two integer arguments to one of two NativeMethodsHelper methods,
 * chosen by the selector.
 */
public final class ViewUpdateRunnable implements Runnable {
  public final View view;
  public final int firstArg;
  public final int secondArg;
  public final int selector;

  public ViewUpdateRunnable(View view, int firstArg, int secondArg, int selector) {
    this.selector = selector;
    this.view = view;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public final void run() {
    switch (selector) {
      case 0:
      {
        NativeMethodsHelper.a(view, firstArg, secondArg);
        return;
      }
      
      // Any non-zero selector lands here, negatives included.
      default:
      {
        NativeMethodsHelper.b(view, firstArg, secondArg);
        return;
      }
    }
  }
}
