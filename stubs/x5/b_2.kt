// Stand-in for Firebase's analytics connector type (not served by any registry here).
package x5

interface b_2
