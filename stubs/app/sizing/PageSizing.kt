// Stand-in for DivKit (Yandex, served by no registry here): how a pager sizes its pages.
package app.sizing

interface PageSizing
