// Stand-in for the Play-services Tasks helper; not the real library.
package m5;

public final class l_2 {
    public static <T> i_2<T> e(T result) {
        u_2<T> task = new u_2<>();
        task.r(result);
        return task;
    }
}
