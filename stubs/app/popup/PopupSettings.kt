// Stand-in for DivKit (Yandex, served by no registry here): a popup's settings.
package app.popup

interface PopupSettings
