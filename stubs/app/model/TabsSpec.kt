// Stand-in for DivKit (Yandex, served by no registry here): a tabs div.
package app.model

interface TabsSpec
