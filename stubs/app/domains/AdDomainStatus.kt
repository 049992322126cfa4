// Stand-in for PremiumHelper's ad-domain status record (com.zipoapps, served by no registry here).
package app.domains

/** When the domains were checked, each domain's reachability and what the device reported. */
class AdDomainStatus(
    val checkedAt: Long,
    val domainStatuses: Map<String, Boolean>,
    val environmentOk: Boolean,
    val environment: String,
)
