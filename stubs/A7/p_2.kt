// Stand-in for a DivKit (Yandex, not served by any registry here) view that holds a div.
package A7

interface p_2
