// Stands for a media3 session callback holder passed through the first commit's merged lambdas.
package z1;

public class d_2 {
}
