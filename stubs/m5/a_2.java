// Stand-in for the Play-services Task continuation; not the real library.
package m5;

public interface a_2<T, R> {
    R f(i_2<T> task) throws Exception;
}
