// Stands for the media3 legacy session owner (t = its legacy stub).
package Y1;

public class d_2 {
    public Object t;
}
