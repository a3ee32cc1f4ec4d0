package event

/** Posted when the main screen opens on its first tab. */
class MainTabEvent
