package app.photos

/** Home's name for the activity-scoped ItemViewModel that the other screens share. */
typealias AppViewModel = ItemViewModel
