package events

/** Posted on EventBus to bring the home tab back to its recommend feed. */
class HomePageWatchEvent
