/*
 * Forwards only to task.J() and adds no handling of its own.
 */
package app.cinema.ui

import S3.B_2

/** 等待异步任务完成的流程。 */
internal suspend fun TaskWaitCoroutine(task: B_2) {
    task.J()
}
