// Stand-in for the Audience Network SDK's dynamically loaded implementation (served by no registry
// here): the object a forwarding proxy calls into; it declares nothing.
package loader

class DelegateTarget
