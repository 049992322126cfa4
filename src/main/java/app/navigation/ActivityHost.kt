package app.navigation

import androidx.appcompat.app.AppCompatActivity

/** An activity that acts on the navigation events it receives. */
open class ActivityHost : AppCompatActivity()
