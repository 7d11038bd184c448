package app.leave

/** Takes a request carrying the decision and the approval remarks. */
interface StdLeaveActionCallback : (Any?) -> Any?
