// Stand-in for the Play-services task completion source; not the real library.
package m5;

public class j_2<T> {
    public final u_2<T> a = new u_2<>();
}
