// Stand-in for PremiumHelper's ad providers (com.zipoapps, served by no registry here).
package config

enum class AdsProvider { ADMOB, APPLOVIN }
