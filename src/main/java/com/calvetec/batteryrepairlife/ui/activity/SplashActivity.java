/*
 * Chooses the screen that follows the splash. k logs a navigation event, then sends users who have
 * not finished the intro to the configured intro activity. Otherwise it passes j either
 * StartLikeProActivity, when l() returns true, or the configured main activity.
 */
package com.calvetec.batteryrepairlife.ui.activity;

import di.AppComponent;

import sdk.MessagingSdk;

import android.content.Intent;

import com.zipoapps.premium.start_like_pro.StartLikeProActivity;
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

public final class SplashActivity extends PHSplashActivity {

   @Override
   public final void k() {
      MessagingSdk messagingSdk = AppComponent.messagingSdk;
      // Throws NullPointerException at once if AppComponent.messagingSdk is null.
      messagingSdk.getClass();
      MessagingSdk.getInstance().tracker.log("PH_SPLASH_navigateNext");
      if (MessagingSdk.getInstance().isIntroComplete()) {
         if (this.l()) {
            this.j(new Intent(this, StartLikeProActivity.class));
         } else {
            messagingSdk.getClass();
            Class mainActivityClass = MessagingSdk.getInstance().config.appConfig.getMainActivityClass();
             this.j(new Intent(this, mainActivityClass));
         }
      } else {
         messagingSdk.getClass();
          Class introActivityClass = MessagingSdk.getInstance().config.appConfig.getIntroActivityClass();
          this.j(new Intent(this, introActivityClass));
      }

   }
}
