// Stand-in for AppLovin's AppLovinSdkConfiguration (not served by any registry here): what an
// initialized SDK reports back.
package com.applovin.sdk

class AppLovinSdkConfiguration
