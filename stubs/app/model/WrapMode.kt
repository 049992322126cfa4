// Stand-in for DivKit (Yandex, served by no registry here): a pager layout with pages as wide as their content.
package app.model

interface WrapMode
