// Stands for kotlinx.coroutines.CoroutineScope under its real name, the same as S3.w_2.
package S3;

public interface CoroutineScope extends w_2 {
}
