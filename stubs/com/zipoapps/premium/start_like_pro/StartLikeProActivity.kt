// Stand-in for the PremiumHelper SDK's start-like-pro paywall (com.zipoapps, served by no
// registry here): it shows the offer's title only; nothing can be bought.
package com.zipoapps.premium.start_like_pro

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class StartLikeProActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "Start like a Pro"
            textSize = 24f
            gravity = Gravity.CENTER
        })
    }
}
