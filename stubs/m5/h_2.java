// Stand-in for the Play-services success continuation that maps a result to a further task; not the real library.
package m5;

public interface h_2<T, R> {
    i_2<R> b(T result) throws Exception;
}
