package event

/** Posted on EventBus when the drama [targetId] is followed ([isCollect] true) or unfollowed. */
class FollowChangeEvent(val targetId: Int, val isCollect: Boolean)
