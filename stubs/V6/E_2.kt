// Stand-in for DivKit's (Yandex, not served by any registry here) div view facade.
package V6

interface E_2
