// Stand-in for PremiumHelper's billing manager (com.zipoapps, served by no registry here): the
// app's code only hands it on; nothing is bought.
package app.images

class AdRequestModel
