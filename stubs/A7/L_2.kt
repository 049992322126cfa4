// Stand-in for one kind of DivKit (Yandex, not served by any registry here) div view.
package A7

interface L_2 : p_2
