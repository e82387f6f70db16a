// Stand-in for a dependency-injection provider; not the real library.
package u6;

public interface x_2 {
    Object zza_6();
}
