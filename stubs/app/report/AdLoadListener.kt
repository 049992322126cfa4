// Stand-in for the PremiumHelper SDK's ad load listener (com.zipoapps, served by no registry here).
package app.report

interface AdLoadListener
