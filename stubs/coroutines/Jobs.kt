// Stands for kotlinx.coroutines.Job under the renamed names the code uses (cancel and isActive are
// the real members). Each extends the real interface; S3.JobAdaptor sees a real Job as all of them.
package coroutines

interface Task : kotlinx.coroutines.Job

interface CancellableJob : kotlinx.coroutines.Job

interface PlaybackJob : kotlinx.coroutines.Job

interface RefreshJob : PlaybackJob

interface LoadJob : CancellableJob

interface LaunchedTask : Task, RefreshJob, LoadJob
