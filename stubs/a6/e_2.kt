// Stand-in for Firebase Installations' API type (not served by any registry here).
package a6

interface e_2
