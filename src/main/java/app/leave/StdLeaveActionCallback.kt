package app.leave

import functions.UnaryCallback

/** Takes a request carrying the decision and the approval remarks. */
interface StdLeaveActionCallback : UnaryCallback
