/*
 * Shows a full-screen charging screen, placed over the lock screen and turning the display on
 * unless the intent marks it as a preview. onCreate reads the preview and animation_id extras,
 * hides the navigation bar, seeds batteryLevelState from the last battery broadcast, registers
 * batteryReceiver for battery and power-disconnect events, and sets ChargingScreenContent as the
 * content. inject and clearExtras wrap the superclass create and destroy calls and attach or
 * release the component holder's view-model creation extras. onDestroy undoes both the extras and
 * the receiver registration.
 */
package com.calvetec.batteryrepairlife.ui.activity;

import app.background.LogFormatter;

import component.ComponentProvider;

import componentmanager.ActivityComponentHolder;

import insets.InsetsControllers;

import app.report.ChargingData;

import app.charging.ui.LockScreenHelper;
import app.charging.ui.BatteryReceiver;
import app.charging.ui.ContextReadyListener;
import app.charging.ui.ChargingScreenContent;

import compose.ComposeUtils;
import compose.StateValue;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import edge.SystemBarsSetup;

import app.battery2.ThemePreferences;
import app.battery2.ChargingAnimationPrefs;

import app.decode.AbstractValueDecoder;

import compat.ReceiverCompat;

import content.ActivityContent;

import d0.d_2;

import preview.PreviewHelper;

import state.StateHolder;

import host.AnimationHost;

public final class ChargingAnimationActivity extends AppCompatActivity implements ChargingData, AnimationHost, ComponentProvider {
   public static final int DEFAULT_VALUE = 0;
   public StateHolder extrasHolder;
   /**
    * Created lazily by componentManager; volatile so the unlocked read sees a fully built holder.
    */
   public volatile ActivityComponentHolder componentManager;
   public ChargingAnimationPrefs chargingAnimationPrefs;
   public ThemePreferences themePreferences;
   public final Object lock;
   public boolean injected;
   /**
    * Percentage text for the battery level; starts empty and stays empty if the first battery
    * broadcast lacks a valid level or scale.
    */
   public final StateValue batteryLevelState;
    public boolean isPreviewMode;
    /**
     * Defaults to 4 both here and when the intent has no animation_id extra.
     */
    public int animationId;
    public final BatteryReceiver batteryReceiver;

    public ChargingAnimationActivity() {
        this.lock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ContextReadyListener(this, 0));
        this.batteryLevelState = ComposeUtils.stateOf("");
        this.animationId = 4;
        this.batteryReceiver = new BatteryReceiver(this, 0);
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
    * Double-checked locking: the outer test keeps later calls cheap, and the inner test stops two
    * threads that both saw null from each creating a holder.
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
    * Must run first in onCreate because it performs the superclass onCreate. Extras are filled
    * only when the application is a ComponentProvider and none were set before, so an existing
    * value is kept.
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

   /**
    * extrasHolder is still null when inject skipped the component setup, hence the check.
    */
   public final void clearExtras() {
      super.onDestroy();
      StateHolder c = this.extrasHolder;
      if (c != null) {
         c.extras = null;
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      this.inject(bundle);
      // Preview mode skips the lock-screen handling below and applies PreviewHelper at the end.
      this.isPreviewMode = this.getIntent().getBooleanExtra("is_preview_mode", false);
        this.animationId = this.getIntent().getIntExtra("animation_id", 4);
      if (!this.isPreviewMode) {
         if (Build.VERSION.SDK_INT >= 27) {
            LockScreenHelper.showWhenLocked(this);
            LockScreenHelper.turnScreenOn(this);
         } else {
            // FLAG_SHOW_WHEN_LOCKED | FLAG_TURN_SCREEN_ON
            this.getWindow().addFlags(2621440);
         }
      }

      SystemBarsSetup.enable(this, null, 3);
      this.getWindow().setStatusBarColor(0);
      if (Build.VERSION.SDK_INT >= 30) {
          WindowInsetsController controller = this.getWindow().getInsetsController();
         if (controller != null) {
            controller.hide(WindowInsets.Type.navigationBars());
            InsetsControllers.configure(controller);
         }
      } else {
         // Immersive sticky mode with the navigation bar hidden
         this.getWindow().getDecorView().setSystemUiVisibility(5378);
      }

       // A null receiver only fetches the sticky battery intent without registering, giving an
       // initial value before batteryReceiver's first broadcast.
       Intent batteryStatus = this.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
      if (batteryStatus != null) {
         int level = batteryStatus.getIntExtra("level", -1);
         int scale = batteryStatus.getIntExtra("scale", -1);
         String percentage = "";
         // Both extras default to -1, so this rejects missing values and a zero scale. Float
         // division then truncation: level 1 of scale 3 gives 33.3, shown as 33; level 90 of scale
         // 200 gives 45.
         if (level >= 0 && scale > 0) {
            percentage = LogFormatter.concat((int) ((float) (level * 100) / scale), "%");
         }
         this.batteryLevelState.setValue(percentage);
      }

       IntentFilter filter = new IntentFilter();
      filter.addAction("android.intent.action.BATTERY_CHANGED");
      filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
      ReceiverCompat.registerReceiver(this, this.batteryReceiver, filter, 4);
      ChargingScreenContent content = new ChargingScreenContent(this, 0);
      ActivityContent.setContent(this, new d_2(-1871845105, content, true));
      if (this.isPreviewMode) {
         PreviewHelper.apply(this);
      }
   }

   @Override
   public final void onDestroy() {
      this.clearExtras();
      // Balances the registration in onCreate.
      this.unregisterReceiver(this.batteryReceiver);

   }
}
