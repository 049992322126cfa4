// Stand-in for the PremiumHelper SDK's success result (served by no registry here).
package app.result

class SuccessResult(val value: Any?)
