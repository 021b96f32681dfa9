// Stands for the log tag of androidx.work.impl.constraints.trackers.ConstraintTracker.
package trackers

@JvmField
val TAG: String = androidx.work.Logger.tagWithPrefix("ConstraintTracker")
