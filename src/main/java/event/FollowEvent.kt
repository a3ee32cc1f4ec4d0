package event

/** A drama was followed (true) or unfollowed (false). */
data class FollowEvent(val theaterId: Int, val follow: Boolean)
