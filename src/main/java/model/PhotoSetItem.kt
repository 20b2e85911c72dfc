package model

/** The photo-set list row, under the name the view model uses. */
typealias PhotoSetItem = photosetitem.PhotoSetAdItem
