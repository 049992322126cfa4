/*
 * Shows the intro screen. onCreate runs the component injection and enables edge-to-edge system
 * bars. It then wraps the window and a StateHolder over the decor view in a ScreenHelpers variant
 * chosen by API level, calls clearFocusState and setMaxLines(2) on it, and sets IntroScreenContent
 * as the content. The component holder is created lazily under a lock, and onDestroy releases the
 * view-model extras after the superclass destroy.
 */
package com.calvetec.batteryrepairlife.ui.activity;

import component.ComponentProvider;

import componentmanager.ActivityComponentHolder;

import insets.ScreenHelpersLegacy;
import insets.ScreenHelpersApi30;
import insets.ScreenHelpersApi35;

import battery.screen.ScreenHelpers;

import app.charging.ui.ContextReadyListener;
import app.charging.ui.IntroScreenContent;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.decode.AbstractValueDecoder;

import content.ActivityContent;

import d0.d_2;

import edge.SystemBarsSetup;

import state.StateHolder;

public final class IntroActivity extends AppCompatActivity implements ComponentProvider {
   public static final int DEFAULT_VALUE = 0;
   public StateHolder extrasHolder;
   public volatile ActivityComponentHolder componentManager;
   public final Object lock;
   public boolean injected;

   public IntroActivity() {
      this.lock = new Object();
      this.injected = false;
      this.addOnContextAvailableListener(new ContextReadyListener(this, 1));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return AbstractValueDecoder.createComponentHolder(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The inner null check inside the lock keeps racing threads from creating two holders; volatile
    * makes the unlocked first check reliable.
    */
   public final ActivityComponentHolder componentManager() {
      if (this.componentManager == null) {
         Object lockObject = this.lock;
         synchronized (lockObject) {
            if (this.componentManager == null) {
                this.componentManager = new ActivityComponentHolder(this, 0);
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Has to be the first call in onCreate since it performs super.onCreate; extras already present
    * on the holder are left in place.
    */
   public final void inject(Bundle bundle) {
      super.onCreate(bundle);
      if (this.getApplication() instanceof ComponentProvider) {
         StateHolder c = this.componentManager().stateHolder();
         this.extrasHolder = c;
         if (c.extras == null) {
            c.extras = this.getDefaultViewModelCreationExtras();
         }
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      this.inject(bundle);
      SystemBarsSetup.enable(this, null, 3);
      Window window = this.getWindow();
      View rootView = this.getWindow().getDecorView();

       StateHolder controller = new StateHolder(rootView);
      int sdkInt = Build.VERSION.SDK_INT;
       ScreenHelpers helpers;
      // Checks run newest first: API 35 and above gets the 35 variant, 30 to 34 the 30 variant,
      // and anything older the legacy one.
      if (sdkInt >= 35) {
         helpers = new ScreenHelpersApi35(window, controller);
      } else if (sdkInt >= 30) {
         helpers = new ScreenHelpersApi30(window, controller);
      } else {
         helpers = new ScreenHelpersLegacy(window, controller);
      }

      helpers.clearFocusState();
      helpers.setMaxLines(2);
      IntroScreenContent introScreen = new IntroScreenContent(this, 0);
      ActivityContent.setContent(this, new d_2(-1101032081, introScreen, true));

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Null when inject ran without a ComponentProvider application, so there is nothing to
      // clear.
      StateHolder c = this.extrasHolder;
      if (c != null) {
         c.extras = null;
      }

   }
}
